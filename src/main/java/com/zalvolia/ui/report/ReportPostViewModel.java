/*
 * Loads the list of report reasons and sends a report for a post, publishing progress and results
 * as LiveData for the two report sheets. Each request first checks connectivity and posts
 * IN_PROCESS on the inherited networkCall stream. It then runs the Retrofit call on an io thread
 * and handles the response on the main thread. Each status event carries a NetworkTags value so an
 * observer can tell the list fetch from the submit, and text for the user goes out separately on
 * the message stream. On a 400 whose error body marks an expired token, the token is refreshed and
 * the whole request is repeated.
 */
package com.zalvolia.ui.report;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.zalvolia.Utils.PrefUtils;
import com.zalvolia.cg_notification_chat.constants.NetworkStatus;
import com.zalvolia.cg_notification_chat.network.retrofit2.AppRetrofitAdapter;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.cg_notification_chat.viewmodels.BaseViewModel;
import com.zalvolia.cg_notification_chat.viewmodels.model.Message;
import com.zalvolia.cg_notification_chat.viewmodels.model.NetworkCall;
import com.zalvolia.ui.report.network.IReportService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class ReportPostViewModel extends BaseViewModel {

    /**
     * Holds the latest non-empty reason list; an empty result never reaches it and is reported as
     * NO_DATA instead.
     */
    private MutableLiveData<ArrayList<ReportPostModel>> reportPostModelArrayList = new MutableLiveData<>();

    public LiveData<ArrayList<ReportPostModel>> getGlobalReports() {
        return reportPostModelArrayList;
    }

     /**
      * Builds a new model with only the id and name set; the submit sheet uses it to rebuild a
      * reason from its arguments.
      */
     ReportPostModel getReportModel(int id, String name) {
        ReportPostModel reportPostModel = new ReportPostModel();
        reportPostModel.setId(id);
        reportPostModel.setName(name);
        return reportPostModel;
    }


    public void fetchGlobalReports() {
        // With no network the call stops here with NO_INTERNET, and no request is made.
        if (!isNetworkAvailable()) {
            networkCall.postValue(new NetworkCall(NetworkTags.GET_REPORTS, NetworkStatus.NO_INTERNET));
            return;
        }

        networkCall.postValue(new NetworkCall(NetworkTags.GET_REPORTS, NetworkStatus.IN_PROCESS));

        Observer<Response<JsonObject>> observer = new Observer<Response<JsonObject>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> value) {

                // DONE is posted for every response before the response is checked, so observers
                // learn the request ended even when no later event follows, as with a success body
                // that has no data field.
                networkCall.postValue(new NetworkCall(NetworkTags.GET_REPORTS, NetworkStatus.DONE));
                if (value != null && value.code() == 200) {
                    if (Utility.isSuccessfully(value.body())) {
                        if (value.body().get("data") != null) {
                            Gson gson = new Gson();
                            // The TypeToken gives Gson the list's element type; Gson builds an
                            // ArrayList for a List target, and the assignment below depends on
                            // that.
                            Type typeToken = new TypeToken<List<ReportPostModel>>() {
                            }.getType();
                            ArrayList<ReportPostModel> list = gson.fromJson(value.body().get("data"), typeToken);
                            // An empty array, for example data: [], posts NO_DATA and a message
                            // instead of an empty list.
                            if (list.size() > 0) {
                                reportPostModelArrayList.postValue(list);

                            } else {
                                networkCall.postValue(new NetworkCall(NetworkTags.GET_REPORTS, NetworkStatus.NO_DATA));
                                message.postValue(new Message("No data available", 0));
                            }



                        }


                    } else {
                        // On a 200 response the error text is in the body.
                        networkCall.postValue(new NetworkCall(NetworkTags.GET_REPORTS, NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.getMessage(value.body()), 0));
                    }
                } else if (value != null && value.code() == 400) {
                    // Only a 400 whose error body marks an expired token is retried; any other 400
                    // becomes ERROR with the server's error text.
                    if (Utility.isTokenExpired(value.errorBody())) {

                        // After a successful refresh the whole fetch runs again, including the
                        // network check and a new bearer header read from PrefUtils. A failed
                        // refresh reports ERROR with the text of the original error body, which
                        // the lambda captures.
                        IRefreshToken iRefreshToken = isRefresh -> {
                            if (isRefresh) {
                                fetchGlobalReports();

                            } else {
                                networkCall.postValue(new NetworkCall(NetworkTags.GET_REPORTS, NetworkStatus.ERROR));
                                message.postValue(new Message(Utility.showErrorMessage(value.errorBody()), 0));
                            }
                        };
                        // IN_PROCESS is posted again, replacing the DONE sent above, so the sheet
                        // keeps showing progress while the refresh runs.
                        networkCall.postValue(new NetworkCall(NetworkTags.GET_REPORTS, NetworkStatus.IN_PROCESS));
                        refreshToken(iRefreshToken);
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.GET_REPORTS, NetworkStatus.ERROR));
                        message.postValue(new Message(Utility.showErrorMessage(value.errorBody()), 0));
                    }
                } else {
                    // Any status other than 200 or 400 ends as ERROR with the error body's text.
                    networkCall.postValue(new NetworkCall(NetworkTags.GET_REPORTS, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(value.errorBody()), 0));
                }
            }

            @Override
            public void onError(Throwable e) {
                // Transport failures, where no response arrives at all, report a fixed message and
                // ERROR.
                message.postValue(new Message("Something Went Wrong", 2));
                networkCall.postValue(new NetworkCall(NetworkTags.GET_REPORTS, NetworkStatus.ERROR));
            }


            @Override
            public void onComplete() {

            }
        };

        // subscribeOn moves the request to an io thread and observeOn delivers the callbacks on
        // the main thread; the header value is the stored access token prefixed with Bearer.
        AppRetrofitAdapter.getRetrofit().create(IReportService.class).getGlobalReports("Bearer " + PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    public void submitReport(int reportId,String report,int postID) {
        if (!isNetworkAvailable()) {
            networkCall.postValue(new NetworkCall(NetworkTags.SAVE_REPORTS, NetworkStatus.NO_INTERNET));
            return;
        }

        networkCall.postValue(new NetworkCall(NetworkTags.SAVE_REPORTS, NetworkStatus.IN_PROCESS));

        Observer<Response<JsonObject>> observer = new Observer<Response<JsonObject>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> value) {

                networkCall.postValue(new NetworkCall(NetworkTags.SAVE_REPORTS, NetworkStatus.DONE));
                if (value != null && value.code() == 200) {
                    if (Utility.isSuccessfully(value.body())) {

                        // SUCCESS follows DONE only when the body itself marks success; the submit
                        // sheet reacts to it by closing.
                        networkCall.postValue(new NetworkCall(NetworkTags.SAVE_REPORTS, NetworkStatus.SUCCESS));

                    } else {
                        // A 200 without a success flag posts FAIL along with the body's message.
                        networkCall.postValue(new NetworkCall(NetworkTags.SAVE_REPORTS, NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.getMessage(value.body()), 0));
                    }
                } else if (value != null && value.code() == 400) {
                    if (Utility.isTokenExpired(value.errorBody())) {

                        // On a successful refresh the same reason id, text and post id, which the
                        // lambda captures, are sent again.
                        IRefreshToken iRefreshToken = isRefresh -> {
                            if (isRefresh) {
                                submitReport(reportId, report, postID);

                            } else {
                                networkCall.postValue(new NetworkCall(NetworkTags.SAVE_REPORTS, NetworkStatus.ERROR));
                                message.postValue(new Message(Utility.showErrorMessage(value.errorBody()), 0));
                            }
                        };
                        networkCall.postValue(new NetworkCall(NetworkTags.SAVE_REPORTS, NetworkStatus.IN_PROCESS));
                        refreshToken(iRefreshToken);
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.SAVE_REPORTS, NetworkStatus.ERROR));
                        message.postValue(new Message(Utility.showErrorMessage(value.errorBody()), 0));
                    }
                } else {
                    networkCall.postValue(new NetworkCall(NetworkTags.SAVE_REPORTS, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(value.errorBody()), 0));
                }
            }

            @Override
            public void onError(Throwable e) {
                message.postValue(new Message("Something Went Wrong", 2));
                networkCall.postValue(new NetworkCall(NetworkTags.SAVE_REPORTS, NetworkStatus.ERROR));
            }


            @Override
            public void onComplete() {

            }
        };
        // The request body carries postId, reportId and the typed report text.
        JsonObject jsonObject=new JsonObject();
        jsonObject.addProperty("postId",postID);
        jsonObject.addProperty("reportId",reportId);
        jsonObject.addProperty("report",report);


        AppRetrofitAdapter.getRetrofit().create(IReportService.class).saveGlobalReports(jsonObject,"Bearer " + PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    public static final class NetworkTags {
        /**
         * The tags separate list-fetch events from submit events on the shared networkCall stream;
         * each sheet acts only on its own tag.
         */
        public static final int GET_REPORTS = 1;
        public static final int SAVE_REPORTS = 2;
    }
}
