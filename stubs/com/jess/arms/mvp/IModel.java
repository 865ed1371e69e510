// Stand-in for the MVP framework's IModel (com.jess.arms, not served by any registry), written from
// this project's callers.
package com.jess.arms.mvp;

public interface IModel {

    void onDestroy();
}
