/*
 * A single callback reporting the current video's width and height.
 */
package com.zalvolia.trendingVideos;

public interface IZalvoliaStudioRecyclerView {
    void currentVideoWH(int width, int height);
}
