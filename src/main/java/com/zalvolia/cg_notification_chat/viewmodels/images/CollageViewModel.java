/*
 * Backs an image search screen: each of the three fetch methods sends a search request with the
 * stored access token and publishes the result through its own LiveData. Progress and outcome go
 * to the inherited networkCall stream, tagged with a NetworkTags constant, and user-facing text
 * goes to message. fetchImageCollection and fetchMoreMedia cut the returned posts into
 * DatumCollection groups of nine, while fetchMoreMediaOfDatums passes the posts on as a flat list.
 * A 400 response whose error body marks an expired token calls refreshToken, and a successful
 * refresh runs the same request again.
 */
package com.zalvolia.cg_notification_chat.viewmodels.images;

import android.os.Bundle;
import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.zalvolia.Utils.PrefUtils;
import com.zalvolia.cg_notification_chat.constants.NetworkStatus;
import com.zalvolia.cg_notification_chat.network.retrofit2.AppRetrofitAdapter;
import com.zalvolia.cg_notification_chat.profile.images.design.DatumCollection;
import com.zalvolia.cg_notification_chat.profile.images.design.FeedMedia;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.cg_notification_chat.viewmodels.BaseViewModel;
import com.zalvolia.cg_notification_chat.viewmodels.model.Message;
import com.zalvolia.cg_notification_chat.viewmodels.model.NetworkCall;
import com.zalvolia.modelclasses.Datum;
import com.zalvolia.search.interfaces.ISearchRepository;
import com.zalvolia.search.model.SearchAllModel;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class CollageViewModel extends BaseViewModel {
    /**
     * Sent as the page size in every request; fetchMoreMedia also compares the returned post count
     * against it to build the flag in its Pair.
     */
    public int imageLimit = 36;
    /**
     * Receives the grouped first page from fetchImageCollection and is exposed read-only through
     * getCollections.
     */
    private MutableLiveData<List<DatumCollection>> mutableLiveData;
    /**
     * Receives each further page from fetchMoreMedia, paired with a flag that is true when the
     * page size differs from imageLimit or the page is empty.
     */
    private MutableLiveData<Pair<List<DatumCollection>, Boolean>> addMoreMutableLiveData;
    private int offset = 0;

    /**
     * Receives flat post lists from fetchMoreMediaOfDatums, or an empty list when a page has no
     * posts.
     */
    private MutableLiveData<List<Datum>> addMoreDatumMutableLiveData;


    /**
     * All three streams are created here, so every getter returns a live object even before any
     * fetch has run.
     */
    public CollageViewModel() {
        mutableLiveData = new MutableLiveData<>();
        addMoreMutableLiveData = new MutableLiveData<>();
        addMoreDatumMutableLiveData = new MutableLiveData<>();
    }


    /**
     * THis method is responsible for giving  Collage
     */
    public LiveData<List<DatumCollection>> getCollections() {
        return mutableLiveData;
    }


    /**
     * THis method is responsible for adding  Collage more items
     */
    public MutableLiveData<Pair<List<DatumCollection>, Boolean>> addMoreCollections() {
        // Returns the mutable stream itself, unlike the other two getters, so a caller holding it
        // can also post to it.
        return addMoreMutableLiveData;
    }


    /**
     * THis method is responsible for adding more Datum Items
     */
    public LiveData<List<Datum>> getAddMoreDatums() {
        return addMoreDatumMutableLiveData;
    }


    /**
     * THis method is responsible for fetching Collage of Images
     */
    public void fetchImageCollection(String searchText, String type) {

        // With no connection the request is skipped and only NO_INTERNET is posted, so
        // mutableLiveData receives nothing.
        if (!isNetworkAvailable()) {
            networkCall.postValue(new NetworkCall(NetworkTags.COLLECTION_LIST, NetworkStatus.NO_INTERNET));
            return;
        }

        networkCall.postValue(new NetworkCall(NetworkTags.COLLECTION_LIST, NetworkStatus.IN_PROCESS));
        Observer<Response<JsonObject>> responseObserver = new Observer<Response<JsonObject>>() {
            int offSet = 0;

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> response) {
                // DONE is posted for every delivered response before the status code is checked,
                // so observers see DONE followed by NO_DATA, FAIL or ERROR; a grouped success adds
                // no further status here.
                networkCall.postValue(new NetworkCall(NetworkTags.COLLECTION_LIST, NetworkStatus.DONE));

                if (response != null && response.code() == 200) {
                    // A 200 can still carry an unsuccessful body; Utility.isSuccessfully decides,
                    // and a rejected body yields FAIL with the server's own text from
                    // Utility.getMessage.
                    if (Utility.isSuccessfully(response.body())) {
                        if (response.body().get("data") != null) {
                            try {

                                SearchAllModel SearchAllModel = new Gson().fromJson(response.body().get("data"), com.zalvolia.search.model.SearchAllModel.class);
                                // A parse error or a null posts list throws into the catch below,
                                // which only prints the trace, so in that case no status beyond
                                // DONE is posted.
                                if (SearchAllModel.getPosts().size() > 0) {
                                    // split the posts into groups of nine
                                    List<DatumCollection> collectionList = new ArrayList<>();
                                    int mod = 9;
                                    // Worked example: 20 posts give divisor 2 and remainder 2, so
                                    // the loop cuts [0,9) and [9,18) and the tail check adds
                                    // [18,20); 5 posts give divisor 0 and go to the else branch as
                                    // one group of five.
                                    int divisor = SearchAllModel.getPosts().size() / mod;
                                    int remainder = SearchAllModel.getPosts().size() % mod;


                                    if (divisor != 0) {
                                        // start and end begin at the observer's offSet, which is
                                        // 0, so groups are cut from the first post; end keeps the
                                        // last boundary for the tail group.
                                        int start = offSet;
                                        int end = offSet;
                                        for (int i = 0; i < divisor; i++) {
                                            end = start + mod;
                                            // By the List contract, subList returns a view over
                                            // the parsed posts list, so each DatumCollection is
                                            // backed by that same list.
                                            collectionList.add(new DatumCollection(SearchAllModel.getPosts().subList(start, end)));
                                            start = end;
                                        }

                                        if (remainder != 0) {
                                            collectionList.add(new DatumCollection(SearchAllModel.getPosts().subList(end, end + remainder)));
                                        }

                                    } else {
                                        collectionList.add(new DatumCollection(SearchAllModel.getPosts()));
                                    }

                                    mutableLiveData.postValue(collectionList);
                                } else {
                                    // A data object with an empty posts list gets NO_DATA and a
                                    // fixed message, and mutableLiveData keeps its previous value.
                                    networkCall.postValue(new NetworkCall(NetworkTags.COLLECTION_LIST, NetworkStatus.NO_DATA));
                                    message.postValue(new Message("No data available", 0));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else {
                            networkCall.postValue(new NetworkCall(NetworkTags.COLLECTION_LIST, NetworkStatus.NO_DATA));
                            message.postValue(new Message("No data available", 0));
                        }
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.COLLECTION_LIST, NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.getMessage(response.body()), 0));
                    }

                } else if (response != null && response.code() == 400) {
                    // Only a 400 that Utility.isTokenExpired recognises starts a refresh; any
                    // other 400 posts ERROR with the message parsed from the error body.
                    if (Utility.isTokenExpired(response.errorBody())) {
                        IRefreshToken refreshToken = isSuccessful -> {
                            if (isSuccessful) {
                                // A successful refresh restarts the whole method, which checks the
                                // network again, posts IN_PROCESS again and reads the token from
                                // PrefUtils anew.
                                fetchImageCollection(searchText, type);
                            } else {
                                networkCall.postValue(new NetworkCall(NetworkTags.COLLECTION_LIST, NetworkStatus.ERROR));
                                message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                            }
                        };
                        refreshToken(refreshToken);
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.COLLECTION_LIST, NetworkStatus.ERROR));
                        message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                    }

                } else {
                    // Any other status code posts ERROR with the message parsed from the error
                    // body.
                    networkCall.postValue(new NetworkCall(NetworkTags.COLLECTION_LIST, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // Failures that deliver no HTTP response post a fixed message with type 2, in
                // contrast to the type 0 used for server messages, and then ERROR.
                message.postValue(new Message("Something Went Wrong", 2));
                networkCall.postValue(new NetworkCall(NetworkTags.COLLECTION_LIST, NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {

            }
        };


        // The body carries the search text, the paging window, the media type and a fixed usedFor
        // value; the first page always asks for offset 0.
        JsonObject object = new JsonObject();
        object.addProperty("text", searchText);
        object.addProperty("offset", 0);
        object.addProperty("limit", imageLimit);
        object.addProperty("type", type);
        object.addProperty("usedFor", "search");

        String token = "Bearer " + PrefUtils.getInstance().getUserAccessToken();
        // subscribeOn runs the network call on the io scheduler and observeOn delivers onNext and
        // onError on the main thread.
        AppRetrofitAdapter.getRetrofit().create(ISearchRepository.class).getSearchData(object, token).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(responseObserver);

    }

    /**
     * THis method is responsible for fetching more images collectionList images
     */
    public void fetchMoreMedia(String searchText, String type, int page, boolean isTokenExpired) {

        // isTokenExpired marks a retry after a refresh: it skips both the connectivity check and
        // the IN_PROCESS post, so a retry does not show a second progress state.
        if (!isNetworkAvailable() && !isTokenExpired) {
            networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_COLLECTION_LIST, NetworkStatus.NO_INTERNET));
            return;
        }
        if (!isTokenExpired)
            networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_COLLECTION_LIST, NetworkStatus.IN_PROCESS));
        Observer<Response<JsonObject>> responseObserver = new Observer<Response<JsonObject>>() {
            int offSet = 0;

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> response) {
                // As in fetchImageCollection, DONE comes first for every response, and the
                // specific outcome follows under the same tag.
                networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_COLLECTION_LIST, NetworkStatus.DONE));
                if (response != null && response.code() == 200) {
                    if (Utility.isSuccessfully(response.body())) {

                        Gson gson = new Gson();
                        Type listType = new TypeToken<List<FeedMedia>>() {
                        }.getType();

                        // Unlike fetchImageCollection there is no try block here; a parse failure
                        // throws inside onNext. A missing data field or posts list is treated as
                        // an empty page.
                        SearchAllModel SearchAllModel = new Gson().fromJson(response.body().get("data"), com.zalvolia.search.model.SearchAllModel.class);
                        if (SearchAllModel != null && SearchAllModel.getPosts() != null && SearchAllModel.getPosts().size() > 0) {
                            // split the posts into groups of nine
                            List<DatumCollection> collectionList = new ArrayList<>();
                            int mod = 9;
                            int divisor = SearchAllModel.getPosts().size() / mod;
                            int remainder = SearchAllModel.getPosts().size() % (mod);


                            if (divisor != 0) {
                                int start = offSet;
                                int end = offSet;
                                for (int i = 0; i < divisor; i++) {
                                    end = start + mod;
                                    collectionList.add(new DatumCollection(SearchAllModel.getPosts().subList(start, end)));
                                    start = end;
                                }

                                if (remainder != 0) {
                                    collectionList.add(new DatumCollection(SearchAllModel.getPosts().subList(end, end + remainder)));
                                }

                            } else {
                                collectionList.add(new DatumCollection(SearchAllModel.getPosts()));
                            }

                            // The flag is true when the post count differs from imageLimit: with
                            // imageLimit 36, a full page of 36 posts gives false and 20 posts give
                            // true.
                            addMoreMutableLiveData.postValue(Pair.create(collectionList, SearchAllModel.getPosts().size() != imageLimit));
                            networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_COLLECTION_LIST, NetworkStatus.SUCCESS));


                        } else {
                            Bundle bundle = new Bundle();
                            // An empty page still emits an empty list with the flag true, followed
                            // by SUCCESS, so a successful 200 always produces a result on
                            // addMoreMutableLiveData.
                            addMoreMutableLiveData.postValue(Pair.create(new ArrayList<>(), true));
                            networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_COLLECTION_LIST, NetworkStatus.SUCCESS));
                        }

                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_COLLECTION_LIST, NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.getMessage(response.body()), 0));
                    }

                } else if (response != null && response.code() == 400) {
                    if (Utility.isTokenExpired(response.errorBody())) {
                        IRefreshToken refreshToken = isSuccessful -> {
                            if (isSuccessful) {
                                // The retry passes true for isTokenExpired, so it runs without the
                                // connectivity check and without a second IN_PROCESS.
                                fetchMoreMedia(searchText, type, page, true);
                            } else {
                                networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_COLLECTION_LIST, NetworkStatus.ERROR));
                                message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                            }
                        };
                        refreshToken(refreshToken);
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_COLLECTION_LIST, NetworkStatus.ERROR));
                        message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                    }

                } else {
                    networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_COLLECTION_LIST, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                message.postValue(new Message("Something Went Wrong", 2));
                networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_COLLECTION_LIST, NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {

            }
        };
        JsonObject object = new JsonObject();
        object.addProperty("text", searchText);
        // Offset is counted in posts at nine per page: page 1 sends 0 and page 3 sends 18.
        object.addProperty("offset", (page - 1) * 9);
        object.addProperty("limit", imageLimit);
        object.addProperty("type", type);
        object.addProperty("usedFor", "search");

        String token = "Bearer " + PrefUtils.getInstance().getUserAccessToken();
        AppRetrofitAdapter.getRetrofit().create(ISearchRepository.class).getSearchData(object, token).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(responseObserver);
    }


    /**
     * THis method is responsible for fetching more images Datum images
     */
    public void fetchMoreMediaOfDatums(String searchText, String type, int page, boolean isTokenExpired) {
        // Same retry convention as fetchMoreMedia: a true isTokenExpired bypasses the connectivity
        // check and the IN_PROCESS post.
        if (!isNetworkAvailable() && !isTokenExpired) {
            networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_DATUM_LIST, NetworkStatus.NO_INTERNET));
            return;
        }
        if (!isTokenExpired)
            networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_DATUM_LIST, NetworkStatus.IN_PROCESS));
        Observer<Response<JsonObject>> responseObserver = new Observer<Response<JsonObject>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> response) {
                networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_DATUM_LIST, NetworkStatus.DONE));
                if (response != null && response.code() == 200) {
                    if (Utility.isSuccessfully(response.body())) {

                        // Unlike fetchImageCollection, a parse failure here is not caught and
                        // escapes onNext.
                        SearchAllModel SearchAllModel = new Gson().fromJson(response.body().get("data"), com.zalvolia.search.model.SearchAllModel.class);
                        if (SearchAllModel != null && SearchAllModel.getPosts() != null && SearchAllModel.getPosts().size() > 0) {
                            // The posts are passed on as one flat list, without the grouping into
                            // nines used by the other two methods.
                            addMoreDatumMutableLiveData.postValue(SearchAllModel.getPosts());
                            // Every status of this request is posted under LOAD_MORE_DATUM_LIST.
                            networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_DATUM_LIST, NetworkStatus.SUCCESS));
                        } else {
                            addMoreDatumMutableLiveData.postValue(new ArrayList<>());
                            networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_DATUM_LIST, NetworkStatus.SUCCESS));
                        }

                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_DATUM_LIST, NetworkStatus.FAIL));
                        message.postValue(new Message(Utility.getMessage(response.body()), 0));
                    }

                } else if (response != null && response.code() == 400) {
                    if (Utility.isTokenExpired(response.errorBody())) {
                        IRefreshToken refreshToken = isSuccessful -> {
                            if (isSuccessful) {
                                // The retry passes true for isTokenExpired, so the repeated
                                // request skips the connectivity check and the IN_PROCESS post.
                                fetchMoreMediaOfDatums(searchText, type, page, true);
                            } else {
                                networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_DATUM_LIST, NetworkStatus.ERROR));
                                message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                            }
                        };
                        refreshToken(refreshToken);
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_DATUM_LIST, NetworkStatus.ERROR));
                        message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                    }

                } else {
                    networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_DATUM_LIST, NetworkStatus.ERROR));
                    message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                message.postValue(new Message("Something Went Wrong", 2));
                networkCall.postValue(new NetworkCall(NetworkTags.LOAD_MORE_DATUM_LIST, NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {

            }
        };
        JsonObject object = new JsonObject();
        object.addProperty("text", searchText);
        // Here the offset is page minus one and is not multiplied: page 1 sends 0 and page 3 sends
        // 2.
        object.addProperty("offset", (page - 1));
        object.addProperty("limit", imageLimit);
        object.addProperty("type", type);
        object.addProperty("usedFor", "search");

        String token = "Bearer " + PrefUtils.getInstance().getUserAccessToken();
        AppRetrofitAdapter.getRetrofit().create(ISearchRepository.class).getSearchData(object, token).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(responseObserver);
    }

    /**
     * Tell observers which request a NetworkCall status belongs to, because all three methods post
     * to the one shared networkCall stream.
     */
    public static final class NetworkTags {
        public static final int COLLECTION_LIST = 1;
        public static final int LOAD_MORE_COLLECTION_LIST = 2;
        public static final int LOAD_MORE_DATUM_LIST = 3;

    }
}
