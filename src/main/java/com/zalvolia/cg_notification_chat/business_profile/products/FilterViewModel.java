/*
 * Fetches five dropdown lists (areas, genders, categories, sub-categories and sizes) over Retrofit
 * and RxJava, and publishes each one as LiveData for the screen to observe. Every fetch follows
 * the same pattern. It checks the network, posts IN_PROCESS to the inherited networkCall LiveData
 * under its NetworkTags id, and sends the request on the IO scheduler. On reply it posts DONE,
 * followed by either the list or a NO_DATA, FAIL or ERROR status. Server and error texts go to the
 * inherited message LiveData. When a 400 reply signals an expired token, the inherited
 * refreshToken runs, and if it succeeds the same fetch starts again with the same argument.
 */
package com.zalvolia.cg_notification_chat.business_profile.products;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.zalvolia.cg_notification_chat.constants.NetworkStatus;
import com.zalvolia.cg_notification_chat.network.retrofit2.AppRetrofitAdapter;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.cg_notification_chat.viewmodels.BaseViewModel;
import com.zalvolia.cg_notification_chat.viewmodels.businessprofile.service.IBusinessProfile;
import com.zalvolia.cg_notification_chat.viewmodels.model.Message;
import com.zalvolia.cg_notification_chat.viewmodels.model.NetworkCall;
import com.zalvolia.modelclasses.ProductDropdownList;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.List;

import retrofit2.Response;

public class FilterViewModel extends BaseViewModel {

    /**
     * Each of these five fields holds the latest non-empty list decoded for its request. An empty
     * result is never posted, so the previous list stays in place and the caller learns of the
     * empty case only through a NO_DATA status.
     */
    private MutableLiveData<List<ProductDropdownList>> productList =new MutableLiveData<>();
    private MutableLiveData<List<ProductDropdownList>> productGendersList =new MutableLiveData<>();
    private MutableLiveData<List<ProductDropdownList>> categoriesList =new MutableLiveData<>();
    private MutableLiveData<List<ProductDropdownList>> subCategoryList =new MutableLiveData<>();
    private MutableLiveData<List<ProductDropdownList>> productSizesList =new MutableLiveData<>();

    /**
     * Exposes productList read-only, so observers cannot post values themselves; the other four
     * getters do the same for their fields.
     */
    public LiveData<List<ProductDropdownList>> getProductAreasList() {
        return productList;
    }

    public LiveData<List<ProductDropdownList>> getGendersList() {
        return productGendersList;
    }

    public LiveData<List<ProductDropdownList>> getCategoriesList() {
        return categoriesList;
    }

    public LiveData<List<ProductDropdownList>> getSubCategoryList() {
        return subCategoryList;
    }

    public LiveData<List<ProductDropdownList>> getSizesList() {
        return productSizesList;
    }

    /**
     * All five fetches post to the one shared networkCall LiveData. Each NetworkCall therefore
     * carries one of these ids so observers can tell which request a status belongs to. The values
     * only need to be distinct; their order means nothing here.
     */
    public static final class NetworkTags {
        public static final int PRODUCT_SUB_CATEGORY = 1;
        public static final int PRODUCT_AREAS = 2;
        public static final int PRODUCT_GENDER = 3;
        public static final int PRODUCT_CATEGORY = 4;
        public static final int PRODUCT_SIZE = 5;
    }


    /**
     * Loads the areas list into productList. For a good reply the statuses are IN_PROCESS, then
     * DONE, and then the list is posted. With no network, only NO_INTERNET is posted and no
     * request is made.
     */
    public void getProductAreas() {
        if (!isNetworkAvailable()) {
            networkCall.postValue(new NetworkCall(NetworkTags.PRODUCT_AREAS, NetworkStatus.NO_INTERNET));
            return;
        }
        // IN_PROCESS is posted before the request is subscribed, so an observer sees the call
        // start even though the reply arrives later on another callback.
        networkCall.postValue(new NetworkCall(NetworkTags.PRODUCT_AREAS, NetworkStatus.IN_PROCESS));

        // One Response arrives per request. onSubscribe and onComplete are empty, so all handling
        // lives in onNext and onError.
        Observer<Response<JsonObject>> observer = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> response) {
                // DONE is posted for every reply before the reply is inspected. Any later NO_DATA,
                // FAIL or ERROR for the same tag then becomes the latest value of networkCall.
                networkCall.postValue(new NetworkCall(NetworkTags.PRODUCT_AREAS, NetworkStatus.DONE));
                // Replies fall into three branches: HTTP 200, HTTP 400, and every other status
                // code.
                if (response != null && response.code() == 200) {
                    // HTTP 200 alone is not enough: the body must also pass
                    // Utility.isSuccessfully. If it does not, the status is FAIL and the text from
                    // Utility.getMessage on the body is posted with level 0.
                    if (Utility.isSuccessfully(response.body())) {
                        Gson gson = new Gson();
                        // The anonymous TypeToken subclass keeps the generic type
                        // List<ProductDropdownList> at runtime. Gson needs that type to build
                        // ProductDropdownList objects rather than generic maps.
                        Type dropDown = new TypeToken<List<ProductDropdownList>>() {
                        }.getType();

                        // Only the "data" member of the body is decoded. For example, a data array
                        // of three objects yields a list of size 3, which is posted; an empty
                        // array yields size 0, which posts NO_DATA.
                        List<ProductDropdownList> list = gson.fromJson(response.body().get("data"), dropDown);
                        if (list.size() > 0) {
                            productList.postValue(list);
                        } else {
                            networkCall.postValue(new NetworkCall(NetworkTags.PRODUCT_AREAS, NetworkStatus.NO_DATA));
                        }
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.PRODUCT_AREAS, NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.getMessage(response.body()), 0));

                    }
                } else if (response != null && response.code() == 400) {
                    // For HTTP 400 the error body decides. If Utility.isTokenExpired reports an
                    // expired token, the token is refreshed and the request may be repeated;
                    // otherwise ERROR and the error text are posted.
                    if (Utility.isTokenExpired(response.errorBody())) {
                        IRefreshToken token = new IRefreshToken() {
                            @Override
                            public void isTokenRefreshed(boolean isRefresh) {
                                if (isRefresh) {
                                    // A successful refresh calls getProductAreas again from the
                                    // start. The network check runs again and IN_PROCESS is posted
                                    // a second time before the new request goes out.
                                    getProductAreas();

                                } else {
                                    // When the refresh does not succeed, the 400 response captured
                                    // by this callback still supplies the error text shown to the
                                    // user.
                                    networkCall.postValue(new NetworkCall(NetworkTags.PRODUCT_AREAS, NetworkStatus.ERROR));
                                    message.postValue(new Message((Utility.showErrorMessage(response.errorBody())), 0));

                                }
                            }
                        };
                        // refreshToken is inherited. The outcome reaches this code only through
                        // the isTokenRefreshed callback above, which chooses between retry and
                        // error.
                        refreshToken(token);
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.PRODUCT_AREAS, NetworkStatus.ERROR));
                        message.postValue(new Message((Utility.showErrorMessage(response.errorBody())), 0));
                    }
                } else {
                    // Any status other than 200 or 400 is reported as ERROR, with the text
                    // Utility.showErrorMessage reads from the error body.
                    networkCall.postValue(new NetworkCall(NetworkTags.PRODUCT_AREAS, NetworkStatus.ERROR));
                    message.postValue(new Message((Utility.showErrorMessage(response.errorBody())), 0));
                }
            }

            // With Retrofit's RxJava adapter returning Response, onError is reached when no
            // Response was produced, for example on a connection or conversion failure. It posts a
            // fixed text with level 2, unlike the level 0 used for server texts, and then ERROR.
            @Override
            public void onError(Throwable e) {
                message.postValue(new Message("Something Went Wrong", 2));
                networkCall.postValue(new NetworkCall(NetworkTags.PRODUCT_AREAS, NetworkStatus.ERROR));

            }

            @Override
            public void onComplete() {

            }
        };

        // A new IBusinessProfile service is created from AppRetrofitAdapter's Retrofit on every
        // call. subscribeOn(Schedulers.io()) runs the request on the IO scheduler whatever its
        // place in the chain, while observeOn delivers onNext and onError on the Android main
        // thread. postValue works from any thread, so the callbacks do not depend on that.
        AppRetrofitAdapter.getRetrofit().create(IBusinessProfile.class)
                .getProudctAreas()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }


    /**
     * Same flow as getProductAreas, but under the PRODUCT_GENDER tag and filling
     * productGendersList. It takes no argument, so a retry after a token refresh repeats the
     * identical request.
     */
    public void getProductGenders() {
        if (!isNetworkAvailable()) {
            networkCall.postValue(new NetworkCall(NetworkTags.PRODUCT_GENDER, NetworkStatus.NO_INTERNET));
            return;
        }
        networkCall.postValue(new NetworkCall(NetworkTags.PRODUCT_GENDER, NetworkStatus.IN_PROCESS));

        Observer<Response<JsonObject>> observer = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> response) {
                networkCall.postValue(new NetworkCall(NetworkTags.PRODUCT_GENDER, NetworkStatus.DONE));
                if (response != null && response.code() == 200) {
                    if (Utility.isSuccessfully(response.body())) {
                        Gson gson = new Gson();
                        Type dropDown = new TypeToken<List<ProductDropdownList>>() {
                        }.getType();

                        // The same "data" decoding as the areas fetch. A non-empty list replaces
                        // whatever productGendersList held before.
                        List<ProductDropdownList> list = gson.fromJson(response.body().get("data"), dropDown);
                        if (list.size() > 0) {
                            productGendersList.postValue(list);
                        } else {
                            networkCall.postValue(new NetworkCall(NetworkTags.PRODUCT_GENDER, NetworkStatus.NO_DATA));
                        }
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.PRODUCT_GENDER, NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.getMessage(response.body()), 0));

                    }
                } else if (response != null && response.code() == 400) {
                    if (Utility.isTokenExpired(response.errorBody())) {
                        IRefreshToken token = new IRefreshToken() {
                            @Override
                            public void isTokenRefreshed(boolean isRefresh) {
                                if (isRefresh) {
                                    // Retries only after a refresh reports success; a failed
                                    // refresh falls through to the ERROR branch below.
                                    getProductGenders();
                                } else {
                                    networkCall.postValue(new NetworkCall(NetworkTags.PRODUCT_GENDER, NetworkStatus.ERROR));
                                    message.postValue(new Message((Utility.showErrorMessage(response.errorBody())), 0));

                                }
                            }
                        };
                        refreshToken(token);
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.PRODUCT_GENDER, NetworkStatus.ERROR));
                        message.postValue(new Message((Utility.showErrorMessage(response.errorBody())), 0));
                    }
                } else {
                    networkCall.postValue(new NetworkCall(NetworkTags.PRODUCT_GENDER, NetworkStatus.ERROR));
                    message.postValue(new Message((Utility.showErrorMessage(response.errorBody())), 0));
                }
            }

            @Override
            public void onError(Throwable e) {
                message.postValue(new Message("Something Went Wrong", 2));
                networkCall.postValue(new NetworkCall(NetworkTags.PRODUCT_GENDER, NetworkStatus.ERROR));

            }

            @Override
            public void onComplete() {

            }
        };

        // The service method name differs per fetch; here it is getProductGenders, with no
        // parameters.
        AppRetrofitAdapter.getRetrofit().create(IBusinessProfile.class)
                .getProductGenders()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    /**
     * Loads the categories for one gender id into categoriesList, under PRODUCT_CATEGORY. GenderId
     * is a decimal string, converted with Integer.parseInt only when the request is built, so "3"
     * becomes 3. A string that is not a decimal integer makes Integer.parseInt throw
     * NumberFormatException.
     */
    public void getProductCategories(final String GenderId) {
        if (!isNetworkAvailable()) {
            networkCall.postValue(new NetworkCall(NetworkTags.PRODUCT_CATEGORY, NetworkStatus.NO_INTERNET));
            return;
        }
        networkCall.postValue(new NetworkCall(NetworkTags.PRODUCT_CATEGORY, NetworkStatus.IN_PROCESS));

        Observer<Response<JsonObject>> observer = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> response) {
                networkCall.postValue(new NetworkCall(NetworkTags.PRODUCT_CATEGORY, NetworkStatus.DONE));
                if (response != null && response.code() == 200) {
                    if (Utility.isSuccessfully(response.body())) {
                        Gson gson = new Gson();
                        Type dropDown = new TypeToken<List<ProductDropdownList>>() {
                        }.getType();

                        // A reply for one gender id replaces the categories shown for any earlier
                        // id, but only when the new list is non-empty.
                        List<ProductDropdownList> list = gson.fromJson(response.body().get("data"), dropDown);
                        if (list.size() > 0) {
                           categoriesList.postValue(list);
                        } else {
                            networkCall.postValue(new NetworkCall(NetworkTags.PRODUCT_CATEGORY, NetworkStatus.NO_DATA));
                        }
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.PRODUCT_CATEGORY, NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.getMessage(response.body()), 0));

                    }
                } else if (response != null && response.code() == 400) {
                    if (Utility.isTokenExpired(response.errorBody())) {
                        IRefreshToken token = new IRefreshToken() {
                            @Override
                            public void isTokenRefreshed(boolean isRefresh) {
                                if (isRefresh) {
                                    // GenderId is final so this nested callback can capture it.
                                    // The retry therefore sends exactly the gender id of the first
                                    // attempt.
                                    getProductCategories(GenderId);

                                } else {
                                    networkCall.postValue(new NetworkCall(NetworkTags.PRODUCT_CATEGORY, NetworkStatus.ERROR));
                                    message.postValue(new Message((Utility.showErrorMessage(response.errorBody())), 0));

                                }
                            }
                        };
                        refreshToken(token);
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.PRODUCT_CATEGORY, NetworkStatus.ERROR));
                        message.postValue(new Message((Utility.showErrorMessage(response.errorBody())), 0));
                    }
                } else {
                    networkCall.postValue(new NetworkCall(NetworkTags.PRODUCT_CATEGORY, NetworkStatus.ERROR));
                    message.postValue(new Message((Utility.showErrorMessage(response.errorBody())), 0));
                }
            }

            @Override
            public void onError(Throwable e) {
                message.postValue(new Message("Something Went Wrong", 2));
                networkCall.postValue(new NetworkCall(NetworkTags.PRODUCT_CATEGORY, NetworkStatus.ERROR));

            }

            @Override
            public void onComplete() {

            }
        };

        // The parsed int, not the string, is what the service receives as the category filter.
        AppRetrofitAdapter.getRetrofit().create(IBusinessProfile.class)
                .getProductCategories(Integer.parseInt(GenderId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }


    /**
     * Loads the sub-categories of one category id into subCategoryList, under
     * PRODUCT_SUB_CATEGORY. CategoryId must be a decimal integer string, as with GenderId, because
     * it is parsed with Integer.parseInt.
     */
    public void getProductSubCategory(final String CategoryId) {
        if (!isNetworkAvailable()) {
            networkCall.postValue(new NetworkCall(NetworkTags.PRODUCT_SUB_CATEGORY, NetworkStatus.NO_INTERNET));
            return;
        }
        networkCall.postValue(new NetworkCall(NetworkTags.PRODUCT_SUB_CATEGORY, NetworkStatus.IN_PROCESS));

        Observer<Response<JsonObject>> observer = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> response) {
                networkCall.postValue(new NetworkCall(NetworkTags.PRODUCT_SUB_CATEGORY, NetworkStatus.DONE));
                if (response != null && response.code() == 200) {
                    if (Utility.isSuccessfully(response.body())) {
                        Gson gson = new Gson();
                        Type dropDown = new TypeToken<List<ProductDropdownList>>() {
                        }.getType();

                        List<ProductDropdownList> list = gson.fromJson(response.body().get("data"), dropDown);
                        if (list.size() > 0) {
                            subCategoryList.postValue(list);
                        } else {
                            networkCall.postValue(new NetworkCall(NetworkTags.PRODUCT_SUB_CATEGORY, NetworkStatus.NO_DATA));
                        }
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.PRODUCT_SUB_CATEGORY, NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.getMessage(response.body()), 0));

                    }
                } else if (response != null && response.code() == 400) {
                    if (Utility.isTokenExpired(response.errorBody())) {
                        IRefreshToken token = new IRefreshToken() {
                            @Override
                            public void isTokenRefreshed(boolean isRefresh) {
                                if (isRefresh) {
                                    // The captured CategoryId is resent unchanged after a
                                    // successful token refresh.
                                    getProductSubCategory(CategoryId);

                                } else {
                                    networkCall.postValue(new NetworkCall(NetworkTags.PRODUCT_SUB_CATEGORY, NetworkStatus.ERROR));
                                    message.postValue(new Message((Utility.showErrorMessage(response.errorBody())), 0));

                                }
                            }
                        };
                        refreshToken(token);
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.PRODUCT_SUB_CATEGORY, NetworkStatus.ERROR));
                        message.postValue(new Message((Utility.showErrorMessage(response.errorBody())), 0));
                    }
                } else {
                    networkCall.postValue(new NetworkCall(NetworkTags.PRODUCT_SUB_CATEGORY, NetworkStatus.ERROR));
                    message.postValue(new Message((Utility.showErrorMessage(response.errorBody())), 0));
                }
            }

            @Override
            public void onError(Throwable e) {
                message.postValue(new Message("Something Went Wrong", 2));
                networkCall.postValue(new NetworkCall(NetworkTags.PRODUCT_SUB_CATEGORY, NetworkStatus.ERROR));

            }

            @Override
            public void onComplete() {

            }
        };

        // getProductSubCategory on the service receives the category id as an int.
        AppRetrofitAdapter.getRetrofit().create(IBusinessProfile.class)
                .getProductSubCategory(Integer.parseInt(CategoryId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    /**
     * Loads the sizes for one sub-category id into productSizesList, under PRODUCT_SIZE.
     * subCategoryId is parsed with Integer.parseInt like the other ids and is passed to the
     * service's getProductSizes.
     */
    public void getProductSubSizes(final String subCategoryId) {
        if (!isNetworkAvailable()) {
            networkCall.postValue(new NetworkCall(NetworkTags.PRODUCT_SIZE, NetworkStatus.NO_INTERNET));
            return;
        }
        networkCall.postValue(new NetworkCall(NetworkTags.PRODUCT_SIZE, NetworkStatus.IN_PROCESS));

        Observer<Response<JsonObject>> observer = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> response) {
                networkCall.postValue(new NetworkCall(NetworkTags.PRODUCT_SIZE, NetworkStatus.DONE));
                if (response != null && response.code() == 200) {
                    if (Utility.isSuccessfully(response.body())) {
                        Gson gson = new Gson();
                        Type dropDown = new TypeToken<List<ProductDropdownList>>() {
                        }.getType();

                        List<ProductDropdownList> list = gson.fromJson(response.body().get("data"), dropDown);
                        if (list.size() > 0) {
                            // As with the other lists, sizes are posted only when at least one
                            // entry was decoded.
                            productSizesList.postValue(list);
                        } else {
                            networkCall.postValue(new NetworkCall(NetworkTags.PRODUCT_SIZE, NetworkStatus.NO_DATA));
                        }
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.PRODUCT_SIZE, NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.getMessage(response.body()), 0));

                    }
                } else if (response != null && response.code() == 400) {
                    if (Utility.isTokenExpired(response.errorBody())) {
                        IRefreshToken token = new IRefreshToken() {
                            @Override
                            public void isTokenRefreshed(boolean isRefresh) {
                                if (isRefresh) {
                                    // A successful refresh repeats the sizes request with the same
                                    // captured subCategoryId.
                                    getProductSubSizes(subCategoryId);

                                } else {
                                    networkCall.postValue(new NetworkCall(NetworkTags.PRODUCT_SIZE, NetworkStatus.ERROR));
                                    message.postValue(new Message((Utility.showErrorMessage(response.errorBody())), 0));

                                }
                            }
                        };
                        refreshToken(token);
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.PRODUCT_SIZE, NetworkStatus.ERROR));
                        message.postValue(new Message((Utility.showErrorMessage(response.errorBody())), 0));
                    }
                } else {
                    networkCall.postValue(new NetworkCall(NetworkTags.PRODUCT_SIZE, NetworkStatus.ERROR));
                    message.postValue(new Message((Utility.showErrorMessage(response.errorBody())), 0));
                }
            }

            @Override
            public void onError(Throwable e) {
                // The fixed text and level 2 are identical across all five fetches; only the tag
                // on the ERROR status differs.
                message.postValue(new Message("Something Went Wrong", 2));
                networkCall.postValue(new NetworkCall(NetworkTags.PRODUCT_SIZE, NetworkStatus.ERROR));

            }

            @Override
            public void onComplete() {

            }
        };

        AppRetrofitAdapter.getRetrofit().create(IBusinessProfile.class)
                .getProductSizes(Integer.parseInt(subCategoryId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }
}
