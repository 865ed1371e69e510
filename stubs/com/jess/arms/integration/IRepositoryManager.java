// Stand-in for the MVP framework's IRepositoryManager (com.jess.arms, not served by any registry),
// written from this project's models.
package com.jess.arms.integration;

/**
 * Declares only this method, while the library's interface also offers obtainCacheService and
 * clearAllCache.
 */
public interface IRepositoryManager {

    <T> T obtainRetrofitService(Class<T> service);
}
