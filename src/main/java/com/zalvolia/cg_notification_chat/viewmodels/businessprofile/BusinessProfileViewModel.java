/*
 * Handles the network work behind a business profile screen: it reads a business's rating and
 * review info, adds, edits and deletes a review, adds a rating, sets a recommendation, and loads
 * offers, further pages of offers and offer categories. Each public action follows the same
 * pattern. It checks connectivity, posts an IN_PROCESS status tagged with a NetworkTags value,
 * sends a Retrofit request through IBusinessProfile and handles the reply in an RxJava Observer.
 * Replies post statuses to the inherited networkCall stream, user text to the inherited message
 * stream and parsed data to one of three LiveData holders. A 400 reply that signals an expired
 * token calls refreshToken, whose callback re-runs the same action with the same arguments.
 */
package com.zalvolia.cg_notification_chat.viewmodels.businessprofile;

import android.os.Bundle;
import android.os.Parcelable;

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
import com.zalvolia.cg_notification_chat.viewmodels.businessprofile.models.offers.OffersCategoryModel;
import com.zalvolia.cg_notification_chat.viewmodels.businessprofile.models.offers.OffersModel;
import com.zalvolia.cg_notification_chat.viewmodels.businessprofile.models.rating_model.RatingModel;
import com.zalvolia.cg_notification_chat.viewmodels.businessprofile.service.IBusinessProfile;
import com.zalvolia.cg_notification_chat.viewmodels.model.Message;
import com.zalvolia.cg_notification_chat.viewmodels.model.NetworkCall;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * Every status from every action goes through the one inherited networkCall stream, so an observer
 * tells replies apart by the NetworkTags value in each NetworkCall. A usual sequence for one tag
 * is IN_PROCESS, then DONE as soon as any reply arrives, then an outcome such as SUCCESS, FAIL,
 * NO_DATA or ERROR. A failure that reaches onError skips DONE and posts only ERROR.
 */
public class BusinessProfileViewModel extends BaseViewModel {
    /**
     * Holds the list last parsed by getOffersByBusiness or getOffersCategories. It is replaced on
     * every parse and is used here only for the emptiness check made before a LiveData is posted.
     */
    private List<OffersModel> offersModelList = new ArrayList<>();
    /**
     * The mutable holders stay private, and the getters below return them typed as LiveData, so
     * only this class can post values. Every write uses postValue, which can be called from any
     * thread and delivers to observers on the main thread.
     */
    private MutableLiveData<RatingModel> ratingModelMutableLiveData = new MutableLiveData();
    private MutableLiveData<List<OffersModel>> offersModelMutableLiveData = new MutableLiveData();
    private MutableLiveData<List<OffersCategoryModel>> offersCategoryModelMutableLiveData = new MutableLiveData();
    /**
     * Page size sent as "limit" in both offer requests. The field is public, so a caller that
     * changes it alters the next getOffersByBusiness and fetchMoreOffers bodies alike.
     */
    public int limit = 20;

    /**
     * Emits the RatingModel parsed by fetchReviewInfo. It stays empty until a fetch succeeds with
     * a non-null "data" element.
     */
    public LiveData<RatingModel> getReviewInfo() {
        return ratingModelMutableLiveData;
    }

    /**
     * Emits each non-empty first page from getOffersByBusiness. Later pages from fetchMoreOffers
     * never come through here; they travel in a Bundle on networkCall instead.
     */
    public LiveData<List<OffersModel>> getOffersByBusinessId() {
        return offersModelMutableLiveData;
    }

    /**
     * Emits the category list from getOffersCategories, and only when that list is non-empty.
     */
    public LiveData<List<OffersCategoryModel>> getOffersCategory() {
        return offersCategoryModelMutableLiveData;
    }

    /**
     * Loads the rating and review info for one business and posts it to
     * ratingModelMutableLiveData. The reply is split four ways: a 200 whose body passes
     * Utility.isSuccessfully, a 200 that does not, a 400 that may mean an expired token, and any
     * other outcome.
     */
    public void fetchReviewInfo(final String businessUserId) {
        // Without connectivity no request is built, and the caller sees NO_INTERNET together with
        // a user message.
        if (!isNetworkAvailable()) {
            networkCall.postValue(new NetworkCall(NetworkTags.BUSINESS_REVIEW, NetworkStatus.NO_INTERNET));
            message.postValue(new Message("Please Check Internet", 2));
            return;
        }
        // Posted before the request is built, so the screen can show progress for the whole round
        // trip.
        networkCall.postValue(new NetworkCall(NetworkTags.BUSINESS_REVIEW, NetworkStatus.IN_PROCESS));
        Observer<Response<JsonObject>> apiReviewCall = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Response<JsonObject> response) {
                // DONE is posted for every reply that reaches onNext, before the outcome is known.
                // Observers therefore get DONE followed by a second status for the same tag.
                networkCall.postValue(new NetworkCall(NetworkTags.BUSINESS_REVIEW, NetworkStatus.DONE));
                if (response != null && response.code() == 200) {
                    if (Utility.isSuccessfully(response.body())) {
                        // A successful body with no "data" element is reported as NO_DATA with a
                        // message, not as a failure.
                        if (response.body().get("data") != null) {
                            Gson gson = new Gson();
                            // The anonymous TypeToken subclass gives Gson the Type it needs to map
                            // the "data" element onto RatingModel.
                            Type listType = new TypeToken<RatingModel>() {
                            }.getType();
                            // The model is posted before the SUCCESS status, so an observer that
                            // reacts to SUCCESS finds the model already queued on the LiveData.
                            ratingModelMutableLiveData.postValue(gson.fromJson(response.body().get("data"), listType));
                            networkCall.postValue(new NetworkCall(NetworkTags.BUSINESS_REVIEW, NetworkStatus.SUCCESS));
                        } else {
                            networkCall.postValue(new NetworkCall(NetworkTags.BUSINESS_REVIEW, NetworkStatus.NO_DATA));
                            message.postValue(new Message("No data available", 2));
                        }
                    } else {
                        // A 200 reply whose body reports that the operation did not succeed
                        // becomes FAIL. The text shown comes from the body through
                        // Utility.getMessage.
                        networkCall.postValue(new NetworkCall(NetworkTags.BUSINESS_REVIEW, NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.getMessage(response.body()), 2));
                    }
                } else if (response != null && response.code() == 400) {
                    // Only a 400 whose error body Utility.isTokenExpired recognises goes through
                    // the token refresh. Any other 400 becomes ERROR with the server's message.
                    if (Utility.isTokenExpired(response.errorBody())) {
                        // The callback captures this response. If the refresh fails, the user sees
                        // the message from the first 400 reply, not anything from the refresh
                        // attempt.
                        IRefreshToken iRefreshToken = new IRefreshToken() {
                            @Override
                            public void isTokenRefreshed(boolean isSuccess) {
                                if (isSuccess) {
                                    // A successful refresh re-enters the whole method with the
                                    // same business id. The retry repeats the connectivity check,
                                    // posts IN_PROCESS again and sends a fresh request. If that
                                    // reply again signals an expired token, the refresh cycle runs
                                    // again.
                                    fetchReviewInfo(businessUserId);
                                } else {
                                    networkCall.postValue(new NetworkCall(NetworkTags.BUSINESS_REVIEW, NetworkStatus.ERROR));
                                    message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 2));
                                }
                            }
                        };
                        // IN_PROCESS is posted again after this reply's DONE, so the screen keeps
                        // showing progress while the token is refreshed.
                        networkCall.postValue(new NetworkCall(NetworkTags.BUSINESS_REVIEW, NetworkStatus.IN_PROCESS));
                        // refreshToken is inherited. Its callback alone decides between a retry
                        // and an error, and this observer posts nothing further for this reply.
                        refreshToken(iRefreshToken);
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.BUSINESS_REVIEW, NetworkStatus.ERROR));
                        message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 2));
                    }

                } else {
                    // Covers every status other than 200 and 400, for example 401 or 500. The
                    // shown message is read from the error body.
                    networkCall.postValue(new NetworkCall(NetworkTags.BUSINESS_REVIEW, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 2));
                }
            }

            @Override
            public void onError(Throwable e) {
                // Failures raised by the stream end here. Only ERROR is posted, with a fixed
                // message and no DONE.
                message.postValue(new Message("Something Went Wrong", 2));
                networkCall.postValue(new NetworkCall(NetworkTags.BUSINESS_REVIEW, NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {

            }
        };
        // A new service proxy is created from the shared Retrofit instance on each call.
        // subscribeOn runs the request on the IO scheduler, and observeOn delivers onNext and
        // onError on the main thread. The access token is read from PrefUtils when the request is
        // built, so a retry sends whatever token is stored at that moment.
        AppRetrofitAdapter.getRetrofit().create(IBusinessProfile.class)
                .getReviewInfo(businessUserId, "Bearer  " + PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(apiReviewCall);
    }

    /**
     * Deletes a review for the given business. Success is signalled only by a SUCCESS status on
     * DELETE_REVIEW, and no data is posted. Reply handling matches fetchReviewInfo without the
     * "data" parsing step.
     */
    public void deleteReview(final String businessUserId) {
        if (!isNetworkAvailable()) {
            networkCall.postValue(new NetworkCall(NetworkTags.DELETE_REVIEW, NetworkStatus.NO_INTERNET));
            message.postValue(new Message("Please Check Internet", 2));
            return;
        }
        networkCall.postValue(new NetworkCall(BusinessProfileViewModel.NetworkTags.DELETE_REVIEW, NetworkStatus.IN_PROCESS));
        Observer<Response<JsonObject>> apiCall = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> response) {
                // As in the other actions, DONE comes first for any reply, including the 400 that
                // leads to a refresh.
                networkCall.postValue(new NetworkCall(NetworkTags.DELETE_REVIEW, NetworkStatus.DONE));
                if (response != null && response.code() == 200) {
                    // The body's success flag, not the 200 status on its own, decides between
                    // SUCCESS and FAIL.
                    if (Utility.isSuccessfully(response.body()))
                        networkCall.postValue(new NetworkCall(NetworkTags.DELETE_REVIEW, NetworkStatus.SUCCESS));
                    else {
                        networkCall.postValue(new NetworkCall(NetworkTags.DELETE_REVIEW, NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.getMessage(response.body()), 2));
                    }
                } else if (response != null && response.code() == 400) {
                    if (Utility.isTokenExpired(response.errorBody())) {
                        IRefreshToken iRefreshToken = new IRefreshToken() {
                            @Override
                            public void isTokenRefreshed(boolean isSuccess) {
                                if (isSuccess) {
                                    // Retried with the original business id once the token is
                                    // refreshed. The retry posts its own IN_PROCESS and DONE.
                                    deleteReview(businessUserId);
                                } else {
                                    networkCall.postValue(new NetworkCall(NetworkTags.DELETE_REVIEW, NetworkStatus.ERROR));
                                    message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 2));
                                }
                            }
                        };
                        networkCall.postValue(new NetworkCall(NetworkTags.DELETE_REVIEW, NetworkStatus.IN_PROCESS));
                        refreshToken(iRefreshToken);
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.DELETE_REVIEW, NetworkStatus.ERROR));
                        message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 2));
                    }
                } else {
                    networkCall.postValue(new NetworkCall(NetworkTags.DELETE_REVIEW, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 2));
                }
            }

            @Override
            public void onError(Throwable e) {
                message.postValue(new Message("Something Went Wrong", 2));
                networkCall.postValue(new NetworkCall(NetworkTags.DELETE_REVIEW, NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {

            }
        };
        // Sends the business id and the bearer token to the delete endpoint. There is no JSON
        // body, unlike the edit, add and rating calls below.
        AppRetrofitAdapter.getRetrofit().create(IBusinessProfile.class)
                .deleteReview(businessUserId, "Bearer  " + PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(apiCall);
    }

    /**
     * Sends changed text for an existing review, which is identified by reviewId rather than by
     * business. Reply handling, including the refresh and retry, matches deleteReview under the
     * EDIT_REVIEW tag.
     */
    public void editReview(final String reviewId, final String review) {
        if (!isNetworkAvailable()) {
            networkCall.postValue(new NetworkCall(NetworkTags.EDIT_REVIEW, NetworkStatus.NO_INTERNET));
            message.postValue(new Message("Please Check Internet", 2));
            return;
        }
        networkCall.postValue(new NetworkCall(NetworkTags.EDIT_REVIEW, NetworkStatus.IN_PROCESS));
        Observer<Response<JsonObject>> apiCall = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> response) {
                networkCall.postValue(new NetworkCall(NetworkTags.EDIT_REVIEW, NetworkStatus.DONE));
                if (response != null && response.code() == 200) {
                    if (Utility.isSuccessfully(response.body()))
                        networkCall.postValue(new NetworkCall(NetworkTags.EDIT_REVIEW, NetworkStatus.SUCCESS));
                    else {
                        networkCall.postValue(new NetworkCall(NetworkTags.EDIT_REVIEW, NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.getMessage(response.body()), 2));
                    }
                } else if (response != null && response.code() == 400) {
                    if (Utility.isTokenExpired(response.errorBody())) {
                        IRefreshToken iRefreshToken = new IRefreshToken() {
                            @Override
                            public void isTokenRefreshed(boolean isSuccess) {
                                if (isSuccess) {
                                    // The retry re-sends both original strings, so the rebuilt
                                    // body matches the first one exactly.
                                    editReview(reviewId, review);
                                } else {
                                    networkCall.postValue(new NetworkCall(NetworkTags.EDIT_REVIEW, NetworkStatus.ERROR));
                                    message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 2));
                                }
                            }
                        };
                        networkCall.postValue(new NetworkCall(NetworkTags.EDIT_REVIEW, NetworkStatus.IN_PROCESS));
                        refreshToken(iRefreshToken);
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.EDIT_REVIEW, NetworkStatus.ERROR));
                        message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 2));
                    }
                } else {
                    networkCall.postValue(new NetworkCall(NetworkTags.EDIT_REVIEW, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 2));
                }
            }

            @Override
            public void onError(Throwable e) {
                message.postValue(new Message("Something Went Wrong", 2));
                networkCall.postValue(new NetworkCall(NetworkTags.EDIT_REVIEW, NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {

            }
        };
        // The request body holds only "reviewId" and "review"; no business id is sent.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("reviewId", reviewId);
        jsonObject.addProperty("review", review);
        AppRetrofitAdapter.getRetrofit().create(IBusinessProfile.class)
                .editReview(jsonObject, "Bearer  " + PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(apiCall);
    }

    /**
     * Posts a review for a business. reviewId is optional and goes into the body only when it is
     * non-null.
     */
    public void addReview(final String businessUserId, final String reviewMessage, final String reviewId) {

        if (!isNetworkAvailable()) {
            networkCall.postValue(new NetworkCall(NetworkTags.ADD_REVIEW, NetworkStatus.NO_INTERNET));
            message.postValue(new Message("Please Check Internet", 2));
            return;
        }
        networkCall.postValue(new NetworkCall(NetworkTags.ADD_REVIEW, NetworkStatus.IN_PROCESS));
        Observer<Response<JsonObject>> apiCall = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> response) {
                networkCall.postValue(new NetworkCall(NetworkTags.ADD_REVIEW, NetworkStatus.DONE));
                if (response != null && response.code() == 200) {
                    if (Utility.isSuccessfully(response.body()))
                        networkCall.postValue(new NetworkCall(NetworkTags.ADD_REVIEW, NetworkStatus.SUCCESS));
                    else {
                        networkCall.postValue(new NetworkCall(NetworkTags.ADD_REVIEW, NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.getMessage(response.body()), 2));
                    }
                } else if (response != null && response.code() == 400) {
                    // Unlike the other actions, expiry is detected here by comparing the error
                    // message text with "token_expired", ignoring case. The same message string is
                    // shown below when the 400 is some other error, so the error body is read only
                    // once on that path.
                    String msg = Utility.showErrorMessage(response.errorBody());
                    if (msg.equalsIgnoreCase("token_expired")) {
                        IRefreshToken iRefreshToken = new IRefreshToken() {
                            @Override
                            public void isTokenRefreshed(boolean isSuccess) {
                                if (isSuccess) {
                                    // The retry passes all three original arguments, including a
                                    // null reviewId, so the rebuilt body has the same keys as the
                                    // first.
                                    addReview(businessUserId, reviewMessage, reviewId);
                                } else {
                                    networkCall.postValue(new NetworkCall(NetworkTags.ADD_REVIEW, NetworkStatus.ERROR));
                                    message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 2));
                                }
                            }
                        };
                        networkCall.postValue(new NetworkCall(NetworkTags.ADD_REVIEW, NetworkStatus.IN_PROCESS));
                        refreshToken(iRefreshToken);
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.ADD_REVIEW, NetworkStatus.ERROR));
                        message.postValue(new Message(msg, 2));
                    }

                } else {
                    networkCall.postValue(new NetworkCall(NetworkTags.ADD_REVIEW, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 2));
                }
            }

            @Override
            public void onError(Throwable e) {
                message.postValue(new Message("Something Went Wrong", 2));
                networkCall.postValue(new NetworkCall(NetworkTags.ADD_REVIEW, NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {

            }
        };
        // Example: for businessId "b1", text "Great" and a null reviewId, the body is
        // {"businessId":"b1","review":"Great"}. With reviewId "r9", a third property
        // "reviewId":"r9" is added.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("businessId", businessUserId);
        jsonObject.addProperty("review", reviewMessage);
        if (reviewId != null)
            jsonObject.addProperty("reviewId", reviewId);
        AppRetrofitAdapter.getRetrofit().create(IBusinessProfile.class)
                .addReview(jsonObject, "Bearer  " + PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(apiCall);
    }

    /**
     * Submits a rating for a business. The rating arrives as a String and is sent as a JSON string
     * property, not as a number. Reply handling matches the review actions under the ADD_RATING
     * tag.
     */
    public void addRating(final String businessUserId, final String rating) {

        if (!isNetworkAvailable()) {
            networkCall.postValue(new NetworkCall(NetworkTags.ADD_RATING, NetworkStatus.NO_INTERNET));
            message.postValue(new Message("Please Check Internet", 2));
            return;
        }
        networkCall.postValue(new NetworkCall(NetworkTags.ADD_RATING, NetworkStatus.IN_PROCESS));
        Observer<Response<JsonObject>> apiCall = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> response) {
                networkCall.postValue(new NetworkCall(NetworkTags.ADD_RATING, NetworkStatus.DONE));
                if (response != null && response.code() == 200) {
                    if (Utility.isSuccessfully(response.body()))
                        networkCall.postValue(new NetworkCall(NetworkTags.ADD_RATING, NetworkStatus.SUCCESS));
                    else {
                        networkCall.postValue(new NetworkCall(NetworkTags.ADD_RATING, NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.getMessage(response.body()), 2));
                    }
                } else if (response != null && response.code() == 400) {
                    if (Utility.isTokenExpired(response.errorBody())) {
                        IRefreshToken iRefreshToken = new IRefreshToken() {
                            @Override
                            public void isTokenRefreshed(boolean isSuccess) {
                                if (isSuccess) {
                                    addRating(businessUserId, rating);
                                } else {
                                    networkCall.postValue(new NetworkCall(NetworkTags.ADD_RATING, NetworkStatus.ERROR));
                                    message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 2));
                                }
                            }
                        };
                        networkCall.postValue(new NetworkCall(NetworkTags.ADD_RATING, NetworkStatus.IN_PROCESS));
                        refreshToken(iRefreshToken);
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.ADD_RATING, NetworkStatus.ERROR));
                        message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 2));
                    }

                } else {
                    networkCall.postValue(new NetworkCall(NetworkTags.ADD_RATING, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 2));
                }
            }

            @Override
            public void onError(Throwable e) {
                message.postValue(new Message("Something Went Wrong", 2));
                networkCall.postValue(new NetworkCall(NetworkTags.ADD_RATING, NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {

            }
        };
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("businessId", businessUserId);
        jsonObject.addProperty("rating", rating);

        AppRetrofitAdapter.getRetrofit().create(IBusinessProfile.class)
                .addRating(jsonObject, "Bearer  " + PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(apiCall);
    }

    /**
     * Records whether a business is recommended. The boolean is sent in the body under
     * "is_recommended" as a JSON true or false, and a retry after a token refresh sends the same
     * flag.
     */
    public void updateBusinessRecommendation(final String businessUserId, final boolean isRecommended) {
        if (!isNetworkAvailable()) {
            networkCall.postValue(new NetworkCall(NetworkTags.BUSINESS_RECOMMENDED, NetworkStatus.NO_INTERNET));
            message.postValue(new Message("Please Check Internet", 2));
            return;
        }
        networkCall.postValue(new NetworkCall(NetworkTags.BUSINESS_RECOMMENDED, NetworkStatus.IN_PROCESS));
        Observer<Response<JsonObject>> apiCall = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> response) {
                networkCall.postValue(new NetworkCall(NetworkTags.BUSINESS_RECOMMENDED, NetworkStatus.DONE));
                if (response != null && response.code() == 200) {
                    if (Utility.isSuccessfully(response.body()))
                        networkCall.postValue(new NetworkCall(NetworkTags.BUSINESS_RECOMMENDED, NetworkStatus.SUCCESS));
                    else {
                        networkCall.postValue(new NetworkCall(NetworkTags.BUSINESS_RECOMMENDED, NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.getMessage(response.body()), 2));
                    }
                } else if (response != null && response.code() == 400) {
                    if (Utility.isTokenExpired(response.errorBody())) {
                        IRefreshToken iRefreshToken = new IRefreshToken() {
                            @Override
                            public void isTokenRefreshed(boolean isSuccess) {
                                if (isSuccess) {
                                    updateBusinessRecommendation(businessUserId, isRecommended);
                                } else {
                                    networkCall.postValue(new NetworkCall(NetworkTags.BUSINESS_RECOMMENDED, NetworkStatus.ERROR));
                                    message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 2));
                                }
                            }
                        };
                        networkCall.postValue(new NetworkCall(NetworkTags.BUSINESS_RECOMMENDED, NetworkStatus.IN_PROCESS));
                        refreshToken(iRefreshToken);
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.BUSINESS_RECOMMENDED, NetworkStatus.ERROR));
                        message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 2));
                    }
                } else {
                    networkCall.postValue(new NetworkCall(NetworkTags.BUSINESS_RECOMMENDED, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 2));
                }
            }

            @Override
            public void onError(Throwable e) {
                message.postValue(new Message("Something Went Wrong", 2));
                networkCall.postValue(new NetworkCall(NetworkTags.BUSINESS_RECOMMENDED, NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {

            }
        };
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("businessId", businessUserId);
        jsonObject.addProperty("is_recommended", isRecommended);

        AppRetrofitAdapter.getRetrofit().create(IBusinessProfile.class)
                .updateBusinessRecommendation(jsonObject, "Bearer  " + PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(apiCall);
    }


    /**
     * Loads the first page of offers for a category. isFromMenu decides whether "business_userId"
     * is added to the body. Unlike the review actions, a missing connection posts NO_INTERNET with
     * no user message. Messages here pass 0 as the second Message argument where the review
     * actions pass 2, but onError still passes 2.
     */
    public void getOffersByBusiness(final String businessUserId, final boolean isFromMenu, final String category) {
        if (!isNetworkAvailable()) {
            networkCall.postValue(new NetworkCall(NetworkTags.GET_OFFERS_BY_BUSINESS, NetworkStatus.NO_INTERNET));
            return;
        }
        networkCall.postValue(new NetworkCall(NetworkTags.GET_OFFERS_BY_BUSINESS, NetworkStatus.IN_PROCESS));
        Observer<Response<JsonObject>> apiCall = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> response) {
                networkCall.postValue(new NetworkCall(NetworkTags.GET_OFFERS_BY_BUSINESS, NetworkStatus.DONE));
                if (response != null && response.code() == 200) {
                    if (Utility.isSuccessfully(response.body())) {
                        if (response.body().get("data") != null) {
                            Gson gson = new Gson();
                            Type listType = new TypeToken<List<OffersModel>>() {
                            }.getType();
                            // The "data" array is parsed into the field first, only to test
                            // whether it is empty. An empty array and a missing "data" element
                            // both lead to NO_DATA with the same message.
                            offersModelList = gson.fromJson(response.body().get("data"), listType);
                            if (offersModelList.size() > 0) {
                                // The data is parsed a second time, so the list posted to
                                // observers is a separate object from offersModelList. A non-empty
                                // page posts no SUCCESS status, so observers learn of success from
                                // this LiveData.
                                offersModelMutableLiveData.postValue(gson.fromJson(response.body().get("data"), listType));
                            } else {
                                networkCall.postValue(new NetworkCall(NetworkTags.GET_OFFERS_BY_BUSINESS, NetworkStatus.NO_DATA));
                                message.postValue(new Message("No data available", 0));
                            }
                        } else {
                            networkCall.postValue(new NetworkCall(NetworkTags.GET_OFFERS_BY_BUSINESS, NetworkStatus.NO_DATA));
                            message.postValue(new Message("No data available", 0));
                        }
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.GET_OFFERS_BY_BUSINESS, NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                    }
                } else if (response != null && response.code() == 400) {
                    if (Utility.isTokenExpired(response.errorBody())) {
                        IRefreshToken iRefreshToken = new IRefreshToken() {
                            @Override
                            public void isTokenRefreshed(boolean isSuccess) {
                                if (isSuccess) {
                                    // The retry repeats the first-page request with the same
                                    // category and business filter, so offset is again "0".
                                    getOffersByBusiness(businessUserId, isFromMenu, category);
                                } else {
                                    networkCall.postValue(new NetworkCall(NetworkTags.GET_OFFERS_BY_BUSINESS, NetworkStatus.ERROR));
                                    message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                                }
                            }
                        };
                        networkCall.postValue(new NetworkCall(NetworkTags.GET_OFFERS_BY_BUSINESS, NetworkStatus.IN_PROCESS));
                        refreshToken(iRefreshToken);
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.GET_OFFERS_BY_BUSINESS, NetworkStatus.ERROR));
                        message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                    }
                } else {
                    networkCall.postValue(new NetworkCall(NetworkTags.GET_OFFERS_BY_BUSINESS, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                }
            }

            @Override
            public void onError(Throwable e) {
                message.postValue(new Message("Something Went Wrong", 2));
                networkCall.postValue(new NetworkCall(NetworkTags.GET_OFFERS_BY_BUSINESS, NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {

            }
        };
        // Example: with isFromMenu false, category "food" and limit 20, the body is
        // {"category":"food","offset":"0","limit":20}. With isFromMenu true, "business_userId" is
        // added as well.
        JsonObject jsonObject = new JsonObject();
        if (isFromMenu)
            jsonObject.addProperty("business_userId", businessUserId);
        jsonObject.addProperty("category", category);
        // The first page always starts at offset "0". Later pages come from fetchMoreOffers with
        // an offset supplied by the caller.
        jsonObject.addProperty("offset", "0");
        jsonObject.addProperty("limit", limit);
        AppRetrofitAdapter.getRetrofit().create(IBusinessProfile.class)
                .getOfferByBusiness(jsonObject, "Bearer  " + PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(apiCall);
    }

    /**
     * Loads a further page of offers at the given offset and returns it inside the NetworkCall
     * rather than through a LiveData, so the screen can append it to what it already shows.
     * reConnect is true only on the retry made after a token refresh. It skips both the
     * connectivity check and the IN_PROCESS post.
     */
    public void fetchMoreOffers(final String businessUserId, final boolean isFromMenu, final int offset, final boolean reConnect, final String category) {
        // With reConnect true, the request goes out even when isNetworkAvailable reports no
        // connection.
        if (!isNetworkAvailable() && !reConnect) {
            networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_OFFERS_BY_BUSINESS, NetworkStatus.NO_INTERNET));
            return;
        }
        if (!reConnect) {
            networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_OFFERS_BY_BUSINESS, NetworkStatus.IN_PROCESS));
        }
        Observer<Response<JsonObject>> apiCall = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> response) {
                // DONE is posted here too, before the page is parsed or the outcome is known.
                networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_OFFERS_BY_BUSINESS, NetworkStatus.DONE));
                if (response != null && response.code() == 200) {
                    if (Utility.isSuccessfully(response.body())) {
                        Gson gson = new Gson();
                        Type listType = new TypeToken<List<OffersModel>>() {
                        }.getType();
                        // The page travels under the key "AddMore", and the observer must read
                        // that same key from the NetworkCall's Bundle.
                        Bundle bundle = new Bundle();
                        // The cast relies on Gson building an ArrayList for a List type and on
                        // OffersModel being Parcelable. An empty "data" array still yields SUCCESS
                        // with an empty list, so the caller decides when paging ends.
                        bundle.putParcelableArrayList("AddMore", (ArrayList<? extends Parcelable>) gson.fromJson(response.body().get("data"), listType));
                        networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_OFFERS_BY_BUSINESS
                                , bundle, NetworkStatus.SUCCESS));

                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_OFFERS_BY_BUSINESS, NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                    }
                } else if (response != null && response.code() == 400) {
                    if (Utility.isTokenExpired(response.errorBody())) {
                        IRefreshToken iRefreshToken = new IRefreshToken() {
                            @Override
                            public void isTokenRefreshed(boolean isSuccess) {
                                if (isSuccess) {
                                    // The retry passes reConnect true with the same offset and
                                    // category, so the same page is requested again.
                                    fetchMoreOffers(businessUserId, isFromMenu, offset, true, category);
                                } else {
                                    networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_OFFERS_BY_BUSINESS, NetworkStatus.ERROR));
                                    message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                                }
                            }
                        };
                        // No IN_PROCESS is posted before this refresh, and the retry skips it too.
                        // After the DONE above, the next status for this tag is the retry's DONE
                        // and outcome, or ERROR if the refresh fails.
                        refreshToken(iRefreshToken);
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_OFFERS_BY_BUSINESS, NetworkStatus.ERROR));
                        message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                    }
                } else {
                    networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_OFFERS_BY_BUSINESS, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                }
            }

            @Override
            public void onError(Throwable e) {
                message.postValue(new Message("Something Went Wrong", 2));
                networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_OFFERS_BY_BUSINESS, NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {

            }
        };
        // Built like the first-page body, except that "offset" carries the caller's integer. For
        // example, offset 40 with limit 20 sends "offset":40 and "limit":20 alongside the
        // category.
        JsonObject jsonObject = new JsonObject();
        if (isFromMenu)
            jsonObject.addProperty("business_userId", businessUserId);
        jsonObject.addProperty("category", category);
        jsonObject.addProperty("offset", offset);
        jsonObject.addProperty("limit", limit);
        AppRetrofitAdapter.getRetrofit().create(IBusinessProfile.class)
                .getOfferByBusiness(jsonObject, "Bearer  " + PrefUtils.getInstance().getUserAccessToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(apiCall);
    }

    /**
     * Loads the list of offer categories. The request has no body and no Authorization header, yet
     * its 400 branch still handles token expiry and retries the same call.
     */
    public void getOffersCategories() {
        if (!isNetworkAvailable()) {
            networkCall.postValue(new NetworkCall(NetworkTags.GET_OFFERS_BY_CATEGORIES, NetworkStatus.NO_INTERNET));
            // As with the offer loaders, going offline posts NO_INTERNET with no user message.
            return;
        }
        networkCall.postValue(new NetworkCall(NetworkTags.GET_OFFERS_BY_CATEGORIES, NetworkStatus.IN_PROCESS));
        Observer<Response<JsonObject>> apiCall = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> response) {
                networkCall.postValue(new NetworkCall(NetworkTags.GET_OFFERS_BY_CATEGORIES, NetworkStatus.DONE));
                if (response != null && response.code() == 200) {
                    if (Utility.isSuccessfully(response.body())) {
                        if (response.body().get("data") != null) {
                            Gson gson = new Gson();
                            Type listType = new TypeToken<List<OffersCategoryModel>>() {
                            }.getType();
                            // The parse is stored in offersModelList only to test for emptiness.
                            // The list posted next is parsed again from the same "data" element.
                            offersModelList = gson.fromJson(response.body().get("data"), listType);
                            if (offersModelList.size() > 0) {
                                offersCategoryModelMutableLiveData.postValue(gson.fromJson(response.body().get("data"), listType));
                            } else {
                                networkCall.postValue(new NetworkCall(NetworkTags.GET_OFFERS_BY_CATEGORIES, NetworkStatus.NO_DATA));
                                message.postValue(new Message("No data available", 0));
                            }
                        } else {
                            networkCall.postValue(new NetworkCall(NetworkTags.GET_OFFERS_BY_CATEGORIES, NetworkStatus.NO_DATA));
                            message.postValue(new Message("No data available", 0));
                        }
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.GET_OFFERS_BY_CATEGORIES, NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                    }
                } else if (response != null && response.code() == 400) {
                    if (Utility.isTokenExpired(response.errorBody())) {
                        IRefreshToken iRefreshToken = new IRefreshToken() {
                            @Override
                            public void isTokenRefreshed(boolean isSuccess) {
                                if (isSuccess) {
                                    // The retry takes no arguments, so it simply repeats the
                                    // category request.
                                    getOffersCategories();
                                } else {
                                    networkCall.postValue(new NetworkCall(NetworkTags.GET_OFFERS_BY_CATEGORIES, NetworkStatus.ERROR));
                                    message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                                }
                            }
                        };
                        networkCall.postValue(new NetworkCall(NetworkTags.GET_OFFERS_BY_CATEGORIES, NetworkStatus.IN_PROCESS));
                        refreshToken(iRefreshToken);
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.GET_OFFERS_BY_CATEGORIES, NetworkStatus.ERROR));
                        message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                    }
                } else {
                    networkCall.postValue(new NetworkCall(NetworkTags.GET_OFFERS_BY_CATEGORIES, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                }
            }

            @Override
            public void onError(Throwable e) {
                message.postValue(new Message("Something Went Wrong", 2));
                networkCall.postValue(new NetworkCall(NetworkTags.GET_OFFERS_BY_CATEGORIES, NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {

            }
        };
        // Uses the same scheduler split as the other calls: the request runs on the IO scheduler
        // and the callbacks run on the main thread.
        AppRetrofitAdapter.getRetrofit().create(IBusinessProfile.class)
                .getOffersCategory()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(apiCall);
    }

    /**
     * Integer identifiers placed in each NetworkCall, so an observer of the shared networkCall
     * stream can tell which request a status belongs to. Each value is distinct, and a new action
     * needs a new unused value here.
     */
    public static final class NetworkTags {
        public static final int BUSINESS_REVIEW = 1;
        public static final int DELETE_REVIEW = 2;
        public static final int ADD_REVIEW = 3;
        public static final int ADD_RATING = 4;
        public static final int BUSINESS_RECOMMENDED = 5;
        public static final int GET_OFFERS_BY_BUSINESS = 6;
        public static final int LOAD_MORE_OFFERS_BY_BUSINESS = 7;
        public static final int BUSINESS_PROFILE_LIST = 8;
        public static final int LOAD_MORE_BUSINESS_PROFILE_LIST = 9;
        public static final int EDIT_REVIEW = 10;
        public static final int GET_OFFERS_BY_CATEGORIES = 11;
    }

}
