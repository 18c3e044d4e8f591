/*
 * Runs the product REST calls for a business profile screen: the first page of a product list,
 * further pages, one product's details, and save, report and delete actions. Each public method
 * checks connectivity, posts an IN_PROCESS status, builds a JSON body, and subscribes an Observer
 * that runs the call on the io scheduler and handles the response on the main thread. Results
 * reach the UI through LiveData: product lists and single products through their own LiveData, and
 * progress, outcomes and load-more pages through the inherited networkCall and message LiveData. A
 * 400 response carrying an expired token triggers refreshToken, and on success the same method is
 * called again with the same arguments.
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
import com.zalvolia.cg_notification_chat.utils.Logger;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.cg_notification_chat.viewmodels.BaseViewModel;
import com.zalvolia.cg_notification_chat.viewmodels.businessprofile.models.product.ProductsDataModel;
import com.zalvolia.cg_notification_chat.viewmodels.businessprofile.service.IProduct;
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
 * Every request reports on the single inherited networkCall LiveData, so each NetworkCall carries
 * a NetworkTags value that tells observers which request the status belongs to.
 */
public class ProductsViewModel extends BaseViewModel {
    /**
     * Holds the product parsed by the most recent successful fetchSingleProductDetails; it is
     * replaced on every such response.
     */
    private ProductsDataModel.ProductsEntity productModel;
    /**
     * Holds the list from the most recent non-null first-page response, whether or not it is
     * empty; load-more pages never touch it.
     */
    private List<ProductsDataModel.ProductsEntity> productModelArrayList = new ArrayList<>();
    /**
     * Page size sent as "limit" by both list fetches; callers may change it before fetching, and
     * the next request uses the new value.
     */
    public int limit =20;

    /**
     * Receives only first-page results from fetchUserProducts, and only when the list is
     * non-empty.
     */
    private MutableLiveData<List<ProductsDataModel.ProductsEntity>> productmutableLiveData = new MutableLiveData<>();
    /**
     * Receives a product only when fetchSingleProductDetails parsed a non-null entity.
     */
    private MutableLiveData<ProductsDataModel.ProductsEntity> productModelMutableLiveData = new MutableLiveData<>();


    /**
     * Exposes the mutable list holder as read-only LiveData so only this ViewModel can post to it.
     */
    public LiveData<List<ProductsDataModel.ProductsEntity>> updateProducts() {
        return productmutableLiveData;
    }

    /**
     * Read-only view of the single-product holder, filled by fetchSingleProductDetails.
     */
    public LiveData<ProductsDataModel.ProductsEntity> updateSingleProduct() {
        return productModelMutableLiveData;
    }


    /**
     * Loads the first page and always sends offset "0"; use fetchMoreUserProducts for later pages.
     * sortType and filterObject are optional and are sent only when non-null.
     */
    public void fetchUserProducts(final String businessUserId,final String sortType,JsonObject filterObject) {
        // Without a connection it reports NO_INTERNET and returns without building a request.
        if (!isNetworkAvailable()) {
            networkCall.postValue(new NetworkCall(NetworkTags.PRODUCTS, NetworkStatus.NO_INTERNET));
            return;
        }
        // IN_PROCESS is posted before subscribing so the UI can show progress while the call runs
        // on the io thread.
        networkCall.postValue(new NetworkCall(NetworkTags.PRODUCTS, NetworkStatus.IN_PROCESS));
        // onSubscribe ignores the Disposable, so nothing here cancels the call once it has been
        // made.
        Observer<Response<ProductsDataModel>> o = new Observer<Response<ProductsDataModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Response<ProductsDataModel> t) {
                // DONE is posted first for every delivered response, then a second status gives
                // the outcome. postValue keeps only the last value posted before the main thread
                // dispatches, so an observer may see only that outcome.
                networkCall.postValue(new NetworkCall(NetworkTags.PRODUCTS, NetworkStatus.DONE));
                // Only an exact 200 counts as the success path. For example, a 201 falls through
                // to the final else and is reported as ERROR.
                if (t != null && t.code() == 200) {
                    if (t.isSuccessful()) {
                        ProductsDataModel productsDataModel = t.body();

                        // The typed body comes from getmProducts, and its getData().getProducts()
                        // list replaces the stored list instead of being appended to it.
                        productModelArrayList = productsDataModel.getData().getProducts();
                        // An empty list is reported as NO_DATA with a message, and the list
                        // LiveData keeps its previous value.
                        if (productModelArrayList.size() > 0) {
                            productmutableLiveData.postValue(productModelArrayList);
                        } else {
                            networkCall.postValue(new NetworkCall(NetworkTags.PRODUCTS, NetworkStatus.NO_DATA));
                            message.postValue(new Message("No data available", 0));
                        }
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.PRODUCTS, NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.showErrorMessage(t.errorBody()), 0));
                    }
                } else if (t != null && t.code() == 400) {
                    if (Utility.isTokenExpired(t.errorBody())) {
                        // On a successful refresh the callback calls this method again, which
                        // rechecks the network and rebuilds the request, so the new token is read
                        // from PrefUtils. On a failed refresh it reports ERROR using the original
                        // 400 error body.
                        IRefreshToken iRefreshToken = isRefresh -> {
                            if (isRefresh) {
                                fetchUserProducts(businessUserId,sortType,filterObject);
                            } else {
                                networkCall.postValue(new NetworkCall(NetworkTags.PRODUCTS, NetworkStatus.ERROR));
                                message.postValue(new Message(Utility.showErrorMessage(t.errorBody()), 0));
                            }
                        };
                        // IN_PROCESS is posted again so the UI keeps showing progress during the
                        // refresh and the retried request.
                        networkCall.postValue(new NetworkCall(NetworkTags.PRODUCTS, NetworkStatus.IN_PROCESS));
                        refreshToken(iRefreshToken); /* call to refresh PostAccess token*/
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.PRODUCTS, NetworkStatus.ERROR));
                        message.postValue(new Message(Utility.showErrorMessage(t.errorBody()), 0));
                    }
                } else {
                    // Covers any code other than 200 or 400, such as 401 or 500.
                    networkCall.postValue(new NetworkCall(NetworkTags.PRODUCTS, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(t.errorBody()), 0));
                }
            }

            // Transport failures and exceptions thrown while handling the response end here. Only
            // ERROR is posted, with no DONE before it, together with a fixed message.
            @Override
            public void onError(Throwable e) {
                message.postValue(new Message("Something Went Wrong", 2));
                networkCall.postValue(new NetworkCall(NetworkTags.PRODUCTS, NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {

            }
        };

        // Request body keys: business_userId, offset and limit, plus sorting and filters when
        // given.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("business_userId", businessUserId);
        // The first page always starts at "0", sent as a string, while the load-more request sends
        // its offset as a number.
        jsonObject.addProperty("offset", "0");
        jsonObject.addProperty("limit", limit);
        if(sortType!=null){
            jsonObject.addProperty("sorting", sortType);
        }
        if(filterObject!=null){
            // The caller's filter object is sent under "filters" as a JSON tree.
            jsonObject.add("filters", new Gson().toJsonTree(filterObject));
        }
        Logger.d("Sort_Filter", jsonObject.toString());
        // subscribeOn(io) runs the HTTP call off the main thread and observeOn(mainThread)
        // delivers onNext and onError on the main thread. The token is read from PrefUtils each
        // time a request is built.
        AppRetrofitAdapter.getRetrofit().create(IProduct.class).
                getmProducts(jsonObject, "Bearer  " + PrefUtils.getInstance().getUserAccessToken()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(o);
    }


    /**
     * Fetches a later page using the caller's offset, sent unchanged with the current limit.
     * Results are not posted to the list LiveData; they arrive in a Bundle attached to a SUCCESS
     * status. reConnect true skips the connectivity check.
     */
    public void fetchMoreUserProducts(final String businessUserId, final int offset, boolean reConnect,final String sortType,JsonObject filterObject) {
        // With reConnect true the request goes out even when isNetworkAvailable reports no
        // connection, and a failure then ends in onError.
        if (!isNetworkAvailable() && !reConnect) {
            networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_PRODUCTS, NetworkStatus.NO_INTERNET));
            return;
        }

        if (!reConnect) {
            networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_PRODUCTS, NetworkStatus.IN_PROCESS));
        }
        // This line runs whatever reConnect is, so IN_PROCESS is posted in both cases.
        networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_PRODUCTS, NetworkStatus.IN_PROCESS));
        Observer<Response<JsonObject>> o = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Response<JsonObject> t) {
                networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_PRODUCTS, NetworkStatus.DONE));
                if (t != null && t.code() == 200) {
                    // getProducts returns a raw JsonObject, so success is judged by
                    // Utility.isSuccessfully on the body and not by the HTTP code alone.
                    if (Utility.isSuccessfully(t.body())) {
                        // A missing "data" key is reported as NO_DATA. A key that is present but
                        // holds an empty array still goes on to SUCCESS with an empty list.
                        if (t.body().get("data") != null) {
                            Gson gson = new Gson();
                            // The TypeToken keeps the generic element type at runtime so Gson
                            // builds ProductsEntity objects rather than maps.
                            Type type = new TypeToken<List<ProductsDataModel.ProductsEntity>>() {
                            }.getType();
                            Bundle bundle = new Bundle();
                            // Gson fills a declared List type with an ArrayList, which makes the
                            // cast work, provided ProductsEntity is Parcelable. Observers read the
                            // page from the Bundle under the key "AddMore".
                            bundle.putParcelableArrayList("AddMore", (ArrayList<? extends Parcelable>) gson.fromJson(t.body().get("data"), type));
                            // The page travels inside the NetworkCall, so the observer handling
                            // LOAD_MORE_PRODUCTS with SUCCESS must append it to its own list.
                            networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_PRODUCTS, bundle, NetworkStatus.SUCCESS));


                        } else {
                            networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_PRODUCTS, NetworkStatus.NO_DATA));
                            message.postValue(new Message("No data available", 0));
                        }
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_PRODUCTS, NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.showErrorMessage(t.errorBody()), 0));
                    }
                } else if (t != null && t.code() == 400) {
                    if (Utility.isTokenExpired(t.errorBody())) {
                        IRefreshToken iRefreshToken = isRefresh -> {
                            if (isRefresh) {
                                // The retry passes the original offset and reConnect, so the same
                                // page is requested again after the refresh.
                                fetchMoreUserProducts(businessUserId, offset, reConnect,sortType,filterObject);
                            } else {
                                networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_PRODUCTS, NetworkStatus.ERROR));
                                message.postValue(new Message(Utility.showErrorMessage(t.errorBody()), 0));
                            }
                        };
                        networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_PRODUCTS, NetworkStatus.IN_PROCESS));
                        refreshToken(iRefreshToken); /* call to refresh PostAccess token*/
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_PRODUCTS, NetworkStatus.ERROR));
                        message.postValue(new Message(Utility.showErrorMessage(t.errorBody()), 0));
                    }
                } else {
                    networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_PRODUCTS, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(t.errorBody()), 0));
                }
            }

            @Override
            public void onError(Throwable e) {
                message.postValue(new Message("Something Went Wrong", 2));
                networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_PRODUCTS, NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {

            }
        };
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("business_userId", businessUserId);
        jsonObject.addProperty("offset", offset);
        jsonObject.addProperty("limit", limit);
        if(sortType!=null){
            jsonObject.addProperty("sorting", sortType);
        }
        if(filterObject!=null){
            jsonObject.add("filters", new Gson().toJsonTree(filterObject));
        }
        Logger.d("Sort_Filter", jsonObject.toString());
        AppRetrofitAdapter.getRetrofit().create(IProduct.class).
                getProducts(jsonObject, "Bearer  " + PrefUtils.getInstance().getUserAccessToken()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(o);
    }

    /**
     * Fetches one product by id and publishes it through productModelMutableLiveData, posting
     * SUCCESS just before the product itself.
     */
    public void fetchSingleProductDetails(final String productId) {
        if (!isNetworkAvailable()) {
            networkCall.postValue(new NetworkCall(NetworkTags.SINGLE_PRODUCT_DETAILS, NetworkStatus.NO_INTERNET));
            return;
        }
        networkCall.postValue(new NetworkCall(NetworkTags.SINGLE_PRODUCT_DETAILS, NetworkStatus.IN_PROCESS));
        Observer<Response<JsonObject>> o = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> t) {
                networkCall.postValue(new NetworkCall(NetworkTags.SINGLE_PRODUCT_DETAILS, NetworkStatus.DONE));
                if (t != null && t.code() == 200) {
                    if (Utility.isSuccessfully(t.body())) {
                        // JsonObject.get returns null only when the key is absent, so this check
                        // alone does not rule out a JSON null value.
                        if (t.body().get("data") != null) {
                            Gson gson = new Gson();
                            Type type = new TypeToken<ProductsDataModel.ProductsEntity>() {
                            }.getType();
                            // When "data" is present but holds JSON null, Gson returns null here,
                            // and the next check turns that case into NO_DATA.
                            productModel = gson.fromJson(t.body().get("data"), type);
                            if (productModel != null) {
                                // SUCCESS is posted before the product, so an observer reacting to
                                // the status may run before the product LiveData has its new
                                // value.
                                networkCall.postValue(new NetworkCall(NetworkTags.SINGLE_PRODUCT_DETAILS, NetworkStatus.SUCCESS));
                                productModelMutableLiveData.postValue(productModel);
                            } else {
                                networkCall.postValue(new NetworkCall(NetworkTags.SINGLE_PRODUCT_DETAILS, NetworkStatus.NO_DATA));
                                message.postValue(new Message("No data available", 0));
                            }
                        } else {
                            networkCall.postValue(new NetworkCall(NetworkTags.SINGLE_PRODUCT_DETAILS, NetworkStatus.NO_DATA));
                            message.postValue(new Message("No data available", 0));
                        }
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.SINGLE_PRODUCT_DETAILS, NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.showErrorMessage(t.errorBody()), 0));
                    }
                } else if (t != null && t.code() == 400) {
                    if (Utility.isTokenExpired(t.errorBody())) {
                        IRefreshToken iRefreshToken = isRefresh -> {
                            if (isRefresh) {
                                fetchSingleProductDetails(productId);
                            } else {
                                networkCall.postValue(new NetworkCall(NetworkTags.SINGLE_PRODUCT_DETAILS, NetworkStatus.ERROR));
                                message.postValue(new Message(Utility.showErrorMessage(t.errorBody()), 0));
                            }
                        };
                        networkCall.postValue(new NetworkCall(NetworkTags.SINGLE_PRODUCT_DETAILS, NetworkStatus.IN_PROCESS));
                        refreshToken(iRefreshToken); /* call to refresh PostAccess token*/
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.SINGLE_PRODUCT_DETAILS, NetworkStatus.ERROR));
                        message.postValue(new Message(Utility.showErrorMessage(t.errorBody()), 0));
                    }
                } else {
                    networkCall.postValue(new NetworkCall(NetworkTags.SINGLE_PRODUCT_DETAILS, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(t.errorBody()), 0));
                }
            }

            @Override
            public void onError(Throwable e) {
                message.postValue(new Message("Something Went Wrong", 2));
                networkCall.postValue(new NetworkCall(NetworkTags.SINGLE_PRODUCT_DETAILS, NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {

            }
        };
        // The only body field is productId, a String here, while the save, report and delete calls
        // take an Integer id.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("productId", productId);
        AppRetrofitAdapter.getRetrofit().create(IProduct.class).
                getSingleProduct(jsonObject, "Bearer  " + PrefUtils.getInstance().getUserAccessToken()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(o);
    }

    /**
     * isSave true asks the server to save the product and false to unsave it. Both go through the
     * same saveUnSaveProduct call and differ only in the "save" flag.
     */
    public void saveProduct(final Integer productId, final boolean isSave) {
        if (!isNetworkAvailable()) {
            networkCall.postValue(new NetworkCall(NetworkTags.SAVE_PRODUCT, NetworkStatus.NO_INTERNET));
            return;
        }
        networkCall.postValue(new NetworkCall(NetworkTags.SAVE_PRODUCT, NetworkStatus.IN_PROCESS));
        Observer<Response<JsonObject>> o = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> t) {
                networkCall.postValue(new NetworkCall(NetworkTags.SAVE_PRODUCT, NetworkStatus.DONE));
                if (t != null && t.code() == 200) {
                    if (Utility.isSuccessfully(t.body())) {
                        // No data is read from the response; SUCCESS alone tells the UI the new
                        // saved state was accepted.
                        networkCall.postValue(new NetworkCall(NetworkTags.SAVE_PRODUCT, NetworkStatus.SUCCESS));
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.SAVE_PRODUCT, NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.showErrorMessage(t.errorBody()), 0));
                    }
                } else if (t != null && t.code() == 400) {
                    if (Utility.isTokenExpired(t.errorBody())) {
                        IRefreshToken iRefreshToken = isRefresh -> {
                            if (isRefresh) {
                                saveProduct(productId, isSave);
                            } else {
                                networkCall.postValue(new NetworkCall(NetworkTags.SAVE_PRODUCT, NetworkStatus.ERROR));
                                message.postValue(new Message(Utility.showErrorMessage(t.errorBody()), 0));
                            }
                        };
                        networkCall.postValue(new NetworkCall(NetworkTags.SAVE_PRODUCT, NetworkStatus.IN_PROCESS));
                        refreshToken(iRefreshToken); /* call to refresh PostAccess token*/
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.SAVE_PRODUCT, NetworkStatus.ERROR));
                        message.postValue(new Message(Utility.showErrorMessage(t.errorBody()), 0));
                    }
                } else {
                    networkCall.postValue(new NetworkCall(NetworkTags.SAVE_PRODUCT, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(t.errorBody()), 0));
                }
            }

            @Override
            public void onError(Throwable e) {
                message.postValue(new Message("Something Went Wrong", 2));
                networkCall.postValue(new NetworkCall(NetworkTags.SAVE_PRODUCT, NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {

            }
        };
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("productId", productId);
        // The boolean goes into the JSON as true or false, and the retry after a token refresh
        // resends the same value.
        jsonObject.addProperty("save", isSave);
        AppRetrofitAdapter.getRetrofit().create(IProduct.class).
                saveUnSaveProduct(jsonObject, "Bearer  " + PrefUtils.getInstance().getUserAccessToken()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(o);
    }

    /**
     * Sends a report with free text for a product. The outcome is only a status; nothing is
     * returned to the UI beyond SUCCESS, FAIL or ERROR.
     */
    public void reportProduct(final Integer productId, final String reportMessage) {
        if (!isNetworkAvailable()) {
            networkCall.postValue(new NetworkCall(NetworkTags.REPORT_PRODUCT, NetworkStatus.NO_INTERNET));
            return;
        }
        networkCall.postValue(new NetworkCall(NetworkTags.REPORT_PRODUCT, NetworkStatus.IN_PROCESS));
        Observer<Response<JsonObject>> o = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> t) {
                networkCall.postValue(new NetworkCall(NetworkTags.REPORT_PRODUCT, NetworkStatus.DONE));
                if (t != null && t.code() == 200) {
                    if (Utility.isSuccessfully(t.body())) {
                        networkCall.postValue(new NetworkCall(NetworkTags.REPORT_PRODUCT, NetworkStatus.SUCCESS));
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.REPORT_PRODUCT, NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.showErrorMessage(t.errorBody()), 0));
                    }
                } else if (t != null && t.code() == 400) {
                    if (Utility.isTokenExpired(t.errorBody())) {
                        IRefreshToken iRefreshToken = isRefresh -> {
                            if (isRefresh) {
                                reportProduct(productId, reportMessage);
                            } else {
                                networkCall.postValue(new NetworkCall(NetworkTags.REPORT_PRODUCT, NetworkStatus.ERROR));
                                message.postValue(new Message(Utility.showErrorMessage(t.errorBody()), 0));
                            }
                        };
                        networkCall.postValue(new NetworkCall(NetworkTags.REPORT_PRODUCT, NetworkStatus.IN_PROCESS));
                        refreshToken(iRefreshToken); /* call to refresh PostAccess token*/
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.REPORT_PRODUCT, NetworkStatus.ERROR));
                        message.postValue(new Message(Utility.showErrorMessage(t.errorBody()), 0));
                    }
                } else {
                    networkCall.postValue(new NetworkCall(NetworkTags.REPORT_PRODUCT, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(t.errorBody()), 0));
                }
            }

            @Override
            public void onError(Throwable e) {
                message.postValue(new Message("Something Went Wrong", 2));
                networkCall.postValue(new NetworkCall(NetworkTags.REPORT_PRODUCT, NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {

            }
        };
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("productId", productId);
        // The text is sent unchanged, and a null reportMessage leaves a JSON null under
        // "reportText".
        jsonObject.addProperty("reportText", reportMessage);
        AppRetrofitAdapter.getRetrofit().create(IProduct.class).
                reportProduct(jsonObject, "Bearer  " + PrefUtils.getInstance().getUserAccessToken()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(o);
    }


    /**
     * Deletes a product by id. Unlike the other calls it sends no JSON body; the id is passed
     * straight to the IProduct method.
     */
    public void deleteProduct(final Integer productId) {
        if (!isNetworkAvailable()) {
            networkCall.postValue(new NetworkCall(NetworkTags.DELETE_PRODUCT, NetworkStatus.NO_INTERNET));
            return;
        }
        networkCall.postValue(new NetworkCall(NetworkTags.DELETE_PRODUCT, NetworkStatus.IN_PROCESS));
        Observer<Response<JsonObject>> o = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> t) {
                networkCall.postValue(new NetworkCall(NetworkTags.DELETE_PRODUCT, NetworkStatus.DONE));
                if (t != null && t.code() == 200) {
                    if (Utility.isSuccessfully(t.body())) {
                        networkCall.postValue(new NetworkCall(NetworkTags.DELETE_PRODUCT, NetworkStatus.SUCCESS));
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.DELETE_PRODUCT, NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.showErrorMessage(t.errorBody()), 0));
                    }
                } else if (t != null && t.code() == 400) {
                    if (Utility.isTokenExpired(t.errorBody())) {
                        IRefreshToken iRefreshToken = isRefresh -> {
                            if (isRefresh) {
                                deleteProduct(productId);
                            } else {
                                networkCall.postValue(new NetworkCall(NetworkTags.DELETE_PRODUCT, NetworkStatus.ERROR));
                                message.postValue(new Message(Utility.showErrorMessage(t.errorBody()), 0));
                            }
                        };
                        networkCall.postValue(new NetworkCall(NetworkTags.DELETE_PRODUCT, NetworkStatus.IN_PROCESS));
                        refreshToken(iRefreshToken); /* call to refresh PostAccess token*/
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.DELETE_PRODUCT, NetworkStatus.ERROR));
                        message.postValue(new Message(Utility.showErrorMessage(t.errorBody()), 0));
                    }
                } else {
                    networkCall.postValue(new NetworkCall(NetworkTags.DELETE_PRODUCT, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(t.errorBody()), 0));
                }
            }

            @Override
            public void onError(Throwable e) {
                message.postValue(new Message("Something Went Wrong", 2));
                networkCall.postValue(new NetworkCall(NetworkTags.DELETE_PRODUCT, NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {

            }
        };
        // Like the other calls, this reads the access token at build time, so a retry after a
        // refresh uses the new token.
        AppRetrofitAdapter.getRetrofit().create(IProduct.class).
                deleteProduct(productId, "Bearer  " + PrefUtils.getInstance().getUserAccessToken()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(o);
    }

    /**
     * Distinct int ids let observers of the shared networkCall tell the six requests apart, and
     * each method uses only its own tag. A new request type needs a new unique value here.
     */
    public static final class NetworkTags {
        public static final int PRODUCTS = 1;
        public static final int LOAD_MORE_PRODUCTS = 2;
        public static final int SINGLE_PRODUCT_DETAILS = 3;
        public static final int SAVE_PRODUCT = 4;
        public static final int REPORT_PRODUCT = 5;
        public static final int DELETE_PRODUCT = 6;

    }
}
