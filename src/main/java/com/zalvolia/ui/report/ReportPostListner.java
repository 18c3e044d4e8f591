/*
 * Callback that receives the report reason the user picked from the list.
 */
package com.zalvolia.ui.report;

public interface ReportPostListner {
    void getReportPost(ReportPostModel reportPostModel);
}
