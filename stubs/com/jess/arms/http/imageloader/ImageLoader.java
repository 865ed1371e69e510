// Stand-in for the MVP framework's ImageLoader (com.jess.arms, not served by any registry), written
// from this project's callers: presenters have it injected but call none of its members.
package com.jess.arms.http.imageloader;

/**
 * Empty, unlike the library's ImageLoader, which loads and clears images through a strategy.
 */
public class ImageLoader {
}
