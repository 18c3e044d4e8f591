/*
 * Gives feed screens one shared gateway to the post-related REST calls. Each public action builds
 * a header map and a HashMap body, enqueues a Retrofit call, and when the reply arrives it unpacks
 * the JSON and pushes the result to whichever listener callbacks are registered. Every listener
 * reference and the API service are static fields, so callbacks registered through any instance
 * from getInstance are seen by all instances, and a later registration replaces the earlier one.
 * Methods that call through mApiInterface need setAPiInterface to have run first, while
 * HideFromTimeLine, turnOnNotifications, ediPrivacy and sendToOnline use APIClient.getAPIService()
 * instead. Reply status is compared to "success" without regard to case.
 */
package com.zalvolia.handlers;

import android.content.ContentValues;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.zalvolia.Utils.APIClient;
import com.zalvolia.Utils.PrefUtils;
import com.zalvolia.Utils.Utils;
import com.zalvolia.asynctasks.LoginTask;
import com.zalvolia.interfaces.ApiInterface;
import com.zalvolia.interfaces.PostListeners;
import com.zalvolia.interfaces.ScrollListeners;
import com.zalvolia.interfaces.UpdateTextColor;
import com.zalvolia.interfaces.UpdateViewListener;
import com.zalvolia.interfaces.UpdatebgColor;
import com.zalvolia.modelclasses.AllpostedArticleListModel;
import com.zalvolia.modelclasses.Datum;
import com.zalvolia.modelclasses.PostedUser;
import com.zalvolia.modelclasses.ResponseModel;
import com.zalvolia.modelclasses.options;
import com.zalvolia.ui.home_feed.listners.CommentsCountListener;
import com.zalvolia.ui.home_feed.listners.LikesViewListener;
import com.zalvolia.ui.home_feed.listners.MenuItemsListner;
import com.zalvolia.ui.home_feed.listners.PostHideListner;
import com.zalvolia.ui.home_feed.listners.UpdatePollDataListener;
import com.zalvolia.ui.home_feed.listners.UpdateSaveUnsavePostListener;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * There is no explicit constructor, so the default public one lets callers create instances
 * directly as well as through getInstance; either way they share the static state below.
 */
public class PostHandler {

    /**
     * getName yields the fully qualified class name, which every Log call in this class uses as
     * its tag.
     */
    private static final String TAG = PostHandler.class.getName();
    /**
     * Page size written as limit into every feed request body. It is public, static and not final,
     * so a change made anywhere applies to the next request getPostApiRequest builds.
     */
    public static int feed_limit = 20;
    /**
     * Read only by getInstance. Nothing in this class assigns it.
     */
    private static PostHandler postHandler;
    /**
     * Main feed listener. When non-null it is notified by the comment count, poll, like, delete,
     * hide, notification, privacy, save, tag, snooze and follow handlers.
     */
    private static UpdateViewListener updateViewListener;
    /**
     * Second UpdateViewListener slot, filled by setUpdateViewListenerComments. Only
     * performLikeOrDisLikeEvent reads it.
     */
    private static UpdateViewListener CommentsViewListener;
    /**
     * Read only by updateCommentsCount.
     */
    private static CommentsCountListener commentsCountListener;
    /**
     * Reached by the status branches of deletePost and by snoozeUser, followUser and
     * followUserStudio.
     */
    private static UpdateViewListener singlePostListner;
    /**
     * Notified by deletePost, turnOnNotifications, ediPrivacy, removeTag and followUser.
     * deletePost also writes it into its log line.
     */
    private static MenuItemsListner menuItemsListner;
    /**
     * Receives feed load results and the loading, thumbnail, percentage and video events. The feed
     * callbacks and the two video methods call it without a null check.
     */
    private static PostListeners postListeners;
    /**
     * Used only by onSeekBarScrolled, without a null check.
     */
    private static ScrollListeners scrollListeners;
    private static UpdatebgColor mupdatebgColor;
    private static UpdateTextColor mUpdateTextColor;
    /**
     * Created by setAPiInterface, or lazily inside removeLike. Every other method that uses it
     * assumes it already exists.
     */
    private static ApiInterface mApiInterface;
    /**
     * Notified by HideFromTimeLine on a successful hide and by snoozeUser on any 2xx reply.
     */
    private static PostHideListner postHideListner;
    private boolean status = false;

    /**
     * Returns postHandler when it is set, otherwise a new object that is not stored. Because the
     * state is static, the new object still sees every listener and the service registered
     * earlier.
     */
    public static PostHandler getInstance() {

        return postHandler == null ? new PostHandler() : postHandler;

    }

    /**
     * Sends one comment count change to both the feed listener and the comments-count listener,
     * skipping any that is null. The same string and position go to both.
     */
    public void updateCommentsCount(String commentCount, int position) {
        if (updateViewListener != null) {
            updateViewListener.updatedCommentsCount(commentCount, position);
        }

        if (commentsCountListener != null) {
            commentsCountListener.updatedCommentsCount(commentCount, position);

        }
    }

    /**
     * Assigning through this still writes the static field, so the listener is shared by all
     * PostHandler objects and replaces any earlier one. Passing null turns off the null-checked
     * feed updates.
     */
    public void setUpdateViewListener(UpdateViewListener updateViewListener) {
        this.updateViewListener = updateViewListener;
    }

    public void setCommentsCountListener(CommentsCountListener commentsCountListener) {
        this.commentsCountListener = commentsCountListener;
    }

    /**
     * Fills the CommentsViewListener slot, not updateViewListener, even though both take the same
     * interface type. Which setter is used decides whether like updates arrive through the
     * comments path.
     */
    public void setUpdateViewListenerComments(UpdateViewListener updateViewListener) {
        this.CommentsViewListener = updateViewListener;
    }

    /**
     * The single-post listener gets delete, snooze and follow results but no poll, like, hide or
     * notification updates.
     */
    public void setUpSinglePostLisner(UpdateViewListener updateViewListener) {
        this.singlePostListner = updateViewListener;

    }

    /**
     * The parameter is named updateViewListener but has type MenuItemsListner, and it is stored
     * only in menuItemsListner.
     */
    public void setMenuItemListner(MenuItemsListner updateViewListener) {
        this.menuItemsListner = updateViewListener;
    }

    /**
     * The hide listener is used by HideFromTimeLine and snoozeUser.
     */
    public void setPostHideListner(PostHideListner postHideListner) {
        this.postHideListner = postHideListner;
    }

    /**
     * Must be set before sendRequestForPosts replies arrive, because its callbacks call
     * postListeners without checking for null.
     */
    public void setPostListeners(PostListeners listener) {
        this.postListeners = listener;
    }

    public void setScrollListeners(ScrollListeners sListeners) {
        this.scrollListeners = sListeners;
    }

    public void setUpdateBgColor(UpdatebgColor updatebgColor) {
        this.mupdatebgColor = updatebgColor;

    }

    /**
     * There is no null check, so calling this before setUpdateBgColor throws NullPointerException
     * to the caller.
     */
    public void updateColor(int position) {
        this.mupdatebgColor.updateColor(position);

    }

    public void setUpdateTextColor(UpdateTextColor updateTextColor) {
        this.mUpdateTextColor = updateTextColor;
    }

    /**
     * Same precondition as updateColor: setUpdateTextColor must have been called first, or this
     * throws.
     */
    public void UpdateTextColor(int position) {
        this.mUpdateTextColor.updateTxtColor(position);

    }

    /**
     * Needs setScrollListeners first. isShowing is forwarded unchanged.
     */
    public void onSeekBarScrolled(boolean isShowing) {
        this.scrollListeners.onSeekBarScrolled(isShowing);

    }

    /**
     * Builds the Retrofit service from APIClient.getClient() and stores it statically; calling it
     * again replaces the service. If it has not run, the try-wrapped methods (sendRequestForPosts,
     * addVideoCount, pollVoteVotedOrUnVote, reportStory, muteOrUnmute, performLikeOrDisLikeEvent)
     * catch the NullPointerException and send nothing. deletePost skips the request.
     * addViewToStory, deleteStory, savePost, unSavePost, removeTag, snoozeUser and the two follow
     * methods throw to their caller.
     */
    public void setAPiInterface() {
        mApiInterface = APIClient.getClient().create(ApiInterface.class);
    }

    /**
     * Forwards the flag to isShowingNotification. Nothing happens when no PostListeners is
     * registered.
     */
    public void setIsLoading(final boolean isLoading) {
        if (postListeners != null) {
            postListeners.isShowingNotification(isLoading);
        }

    }

    /**
     * Passes the thumbnail list and the context through unchanged, guarded by the same null check
     * as setIsLoading.
     */
    public void setImageThumbnail(final ArrayList<String> thumbnail, Context context) {
        if (postListeners != null) {
            postListeners.isShowingThumbnailNotification(thumbnail, context);
        }

    }

    /**
     * The float goes to sharePercentage unchanged; no range is enforced here.
     */
    public void setPercentageValue(final float percentageValue) {
        if (postListeners != null) {
            postListeners.sharePercentage(percentageValue);
        }

    }

    /**
     * Hands both values straight to fullScreenVideo. postListeners must be set, or this throws.
     */
    public void openFullScreenVideo(final String isLoading, final long currentDuration) {
        postListeners.fullScreenVideo(isLoading, currentDuration);
    }

    /**
     * Needs postListeners set, like openFullScreenVideo.
     */
    public void playVideo() {
        postListeners.playVideoUrl();
    }


    /**
     * Loads one page of the feed asynchronously. isDataLoadedFresh is not sent to the server; the
     * callback captures it and hands it back to onPostSuccessResponse with the data. offset and
     * randomizeData go into the request body.
     */
    public void sendRequestForPosts(final boolean isDataLoadedFresh, int offset, boolean randomizeData) {
        try {

            Call<AllpostedArticleListModel> call = getPostApiRequest(offset, randomizeData);
            call.enqueue(new Callback<AllpostedArticleListModel>() {
                @Override
                public void onResponse(Call<AllpostedArticleListModel> call, Response<AllpostedArticleListModel> response) {
                    System.out.println("======--response--" + response.isSuccessful());

                    // Any non-2xx reply starts a LoginTask and returns early, so the listener gets
                    // neither a success nor a failure callback for this request.
                    if (!response.isSuccessful()) {
                        System.out.println("======--in before login--" + response.isSuccessful());
                        new LoginTask().execute();
                        return;
                    }
                    final AllpostedArticleListModel getFeedDataList = response.body();
                    // Logs the item count. It checks for a null body and a null data list first,
                    // so the print itself cannot throw.
                    System.out.println("======--Dana--" + (getFeedDataList != null && getFeedDataList.getData() != null ? getFeedDataList.getData().size() : 0));
                    // A missing body is reported with the reply's status text, a body whose status is
                    // not "success" with the server's message. Otherwise the data list goes to the
                    // listener.
                    if (getFeedDataList == null) {
                        postListeners.onPostFailureResponse(response.message());
                    } else if (!getFeedDataList.getStatus().equalsIgnoreCase("success")) {
                        postListeners.onPostFailureResponse(getFeedDataList.getMessage());
                    } else {
                        postListeners.onPostSuccessResponse(getFeedDataList.getData(), isDataLoadedFresh);
                    }

                }

                @Override
                public void onFailure(Call<AllpostedArticleListModel> call, Throwable t) {
                    // Network and conversion errors reach the listener as the throwable's message,
                    // which can be null.
                    postListeners.onPostFailureResponse(t.getMessage());
                }
            });
        } catch (Exception e) {
            // Only exceptions thrown while building or enqueuing the call land here, for example a
            // null mApiInterface. Code inside the callbacks runs later and is not covered by this
            // catch.
            e.printStackTrace();
        }
    }

    /**
     * Starts from Utils.getHeaderMap() and then sets Authorization and Content-Type, so those two
     * headers always come from this method whatever the base map held.
     */
    private Call<AllpostedArticleListModel> getPostApiRequest(int offset, boolean randomizeData) {
        final Map<String, String> map = Utils.getHeaderMap();
        // The token is read when the request is built, so a token stored later applies only to
        // later calls.
        map.put("Authorization", "Bearer " + PrefUtils.getInstance().getUserAccessToken());
        map.put("Content-Type", "application/json");
        HashMap<String, Object> body = new HashMap<>();
        // Example: offset 40 with randomizeData false and the default feed_limit gives the body
        // {offset=40, limit=20, randomize=false}.
        body.put("offset", offset);
        body.put("limit", feed_limit);
        body.put("randomize", randomizeData);
        return mApiInterface.getAllPosts(map, body);
    }

    /**
     * Reports a watched percentage for one media item. Both values are read as strings from the
     * keys mediaId and percentage and sent as strings; a missing key yields null for that entry.
     * The reply is only printed, and no listener is told.
     */
    public void addVideoCount(ContentValues parameters) {
        try {
            String mediaId = parameters.getAsString("mediaId");
            String Video_percentage = parameters.getAsString("percentage");
            Map<String, String> map = Utils.getHeaderJsonMap();
            HashMap<String, Object> body = new HashMap<>();
            body.put("mediaId", mediaId);
            body.put("percentage", Video_percentage);
            Call<Object> call = mApiInterface.addVideoCount(map, body);
            call.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {

                    if (response != null && response.isSuccessful()) {
                        try {
                            // Retrofit decoded the body as a plain Object. It is written back to
                            // JSON with Gson and re-parsed with org.json so fields can be read by
                            // name. getString throws if status or message is absent, and the catch
                            // below swallows that. The other Object-typed handlers in this class
                            // use the same pattern.
                            Gson gson = new Gson();
                            String json = gson.toJson(response.body());

                            JSONObject jsonObject = new JSONObject(json);

                            String status = jsonObject.getString("status");
                            String message = jsonObject.getString("message");
                            System.out.println("========" + message);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    Log.i(TAG, "onFailure: called and Message = " + t.getMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Casts or withdraws a poll vote. optionId, postid and is_voted are sent. itemposition stays
     * local and is echoed back to the listeners with the results. A missing or non-numeric key
     * makes getAsInteger or getAsBoolean return null, and unboxing that into a primitive throws
     * NullPointerException inside the try, so no request is sent and nothing is reported.
     */
    public void pollVoteVotedOrUnVote(ContentValues parameters, UpdatePollDataListener pollDataListener) {
        try {
            int optionId = parameters.getAsInteger("optionId");
            int postId = parameters.getAsInteger("postid");
            boolean is_voted = parameters.getAsBoolean("is_voted");
            int position = parameters.getAsInteger("itemposition");
            String type = parameters.getAsString("type");
            // getHeaderJsonMap supplies the headers here, unlike getPostApiRequest, which adds
            // Authorization itself.
            Map<String, String> map = Utils.getHeaderJsonMap();
            HashMap<String, Object> body = new HashMap<>();
            body.put("postId", postId);
            body.put("is_voted", is_voted);
            body.put("optionId", optionId);
            Call<Object> call = mApiInterface.pollVoteVotedOrUnVote(map, body);
            call.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {

                    if (response != null && response.isSuccessful()) {
                        try {
                            Gson gson = new Gson();
                            String json = gson.toJson(response.body());

                            JSONObject jsonObject = new JSONObject(json);

                            String status = jsonObject.getString("status");
                            String message = jsonObject.getString("message");
                            // data is read before status is checked, so a reply without a data
                            // object throws into the catch even when its status is not success.
                            // Either way, no listener is called.
                            JSONObject data = jsonObject.getJSONObject("data");
                            // Only a success status updates anything. Any other status, a non-2xx
                            // reply or a transport failure leaves the listeners uncalled.
                            if (status.equalsIgnoreCase("success")) {
                                Integer totalVotes = data.getInt("totalVotes");
                                JSONArray optionsArray = data.getJSONArray("options");
                                ArrayList<options> mOptions = new ArrayList<options>();

                                // Builds one options object per array element, in server order. id
                                // and postId must be numeric for getInt, while count and
                                // percentage are kept as strings. For example,
                                // {"id":5,"postId":9,"poll_option":"Yes","votes_count":"3","votes_percent":"60","is_voted":true}
                                // becomes an options object with id 5, postId 9 and votes_count
                                // "3".
                                for (int i = 0; i < optionsArray.length(); i++) {
                                    options optionsDetails = new options();
                                    optionsDetails.setId(optionsArray.getJSONObject(i).getInt("id"));
                                    optionsDetails.setPostId(optionsArray.getJSONObject(i).getInt("postId"));
                                    optionsDetails.setPoll_option(optionsArray.getJSONObject(i).getString("poll_option"));
                                    optionsDetails.setVotes_count(optionsArray.getJSONObject(i).getString("votes_count"));
                                    optionsDetails.setVotes_percent(optionsArray.getJSONObject(i).getString("votes_percent"));
                                    optionsDetails.setIs_voted(optionsArray.getJSONObject(i).getBoolean("is_voted"));
                                    mOptions.add(optionsDetails);
                                }
                                // The feed listener and the per-call listener get identical
                                // arguments, including the server's status and message.
                                if (updateViewListener != null) {
                                    updateViewListener.updatePollData(position, totalVotes, mOptions, status, message);
                                }
                                if (pollDataListener != null) {
                                    pollDataListener.updatePollData(position, totalVotes, mOptions, status, message);
                                }

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    Log.i(TAG, "onFailure: called and Message = " + t.getMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Files a report against one story with the given free text. A Toast with the server's message
     * appears only when the 2xx reply has a success status. Other statuses, non-2xx replies and
     * failures produce at most a log line.
     */
    public void reportStory(int storyID, String reason, Context mContext) {
        try {
            Map<String, String> map = Utils.getHeaderJsonMap();
            HashMap<String, Object> body = new HashMap<>();
            body.put("storyId", storyID);
            body.put("reportText", reason);
            Call<Object> call = mApiInterface.reportStory(map, body);
            call.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {

                    if (response != null && response.isSuccessful()) {
                        try {
                            Gson gson = new Gson();
                            String json = gson.toJson(response.body());

                            JSONObject jsonObject = new JSONObject(json);

                            String status = jsonObject.getString("status");
                            String message = jsonObject.getString("message");
                            if (status.equalsIgnoreCase("success")) {
                                // mContext is captured from the call, so the Toast is shown with
                                // whatever context the caller passed in.
                                Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    Log.i(TAG, "onFailure: called and Message = " + t.getMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Mutes or unmutes a user. The keys userId and mute are read from the ContentValues and sent
     * under the same names. As in the poll method, a missing key throws during unboxing and the
     * catch stops the request.
     */
    public void muteOrUnmute(ContentValues parameters, Context mContext) {
        try {
            int userId = parameters.getAsInteger("userId");
            boolean is_mute = parameters.getAsBoolean("mute");
            Map<String, String> map = Utils.getHeaderJsonMap();
            HashMap<String, Object> body = new HashMap<>();
            body.put("userId", userId);
            body.put("mute", is_mute);
            Call<Object> call = mApiInterface.muteOrUnmute(map, body);
            call.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {

                    if (response != null && response.isSuccessful()) {
                        try {
                            Gson gson = new Gson();
                            String json = gson.toJson(response.body());

                            JSONObject jsonObject = new JSONObject(json);

                            String status = jsonObject.getString("status");
                            String message = jsonObject.getString("message");

                            // Success is shown only as a Toast. No listener is updated, so any
                            // on-screen mute state is left to the caller.
                            if (status.equalsIgnoreCase("success")) {
                                Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    Log.i(TAG, "onFailure: called and Message = " + t.getMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Sends a like or dislike for one post: likedislike goes out as is_like. itemposition and type
     * are not sent; they are echoed to the listeners.
     */
    public void performLikeOrDisLikeEvent(ContentValues parameters, LikesViewListener likesViewListener) {
        try {
            int postId = parameters.getAsInteger("postid");
            boolean is_like = parameters.getAsBoolean("likedislike");
            int position = parameters.getAsInteger("itemposition");
            String type = parameters.getAsString("type");
            Map<String, String> map = Utils.getHeaderJsonMap();
            HashMap<String, Object> body = new HashMap<>();
            body.put("postId", postId);
            body.put("is_like", is_like);
            Call<Object> call = mApiInterface.sendLikeOrDisLikeReq(map, body);
            call.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {

                    if (response != null && response.isSuccessful()) {
                        try {
                            Gson gson = new Gson();
                            String json = gson.toJson(response.body());

                            JSONObject jsonObject = new JSONObject(json);

                            String status = jsonObject.getString("status");
                            // As in the poll handler, data is read before the status check, so a
                            // missing data object ends in the catch without any callback.
                            JSONObject data = jsonObject.getJSONObject("data");
                            if (status.equalsIgnoreCase("success")) {
                                Integer likesCount = data.getInt("likes");
                                Integer dislikesCount = data.getInt("dislikes");
                                // Defaults to an empty list, so listeners get a list rather than
                                // null when the reply omits likedUsers. When the key is present,
                                // the array is mapped to PostedUser objects through a TypeToken,
                                // because a plain class literal cannot carry the generic element
                                // type.
                                List<PostedUser> likedUsers = new ArrayList();
                                if (data.has("likedUsers")) {
                                    Type listType = new TypeToken<ArrayList<PostedUser>>() {
                                    }.getType();
                                    likedUsers = gson.fromJson(data.getJSONArray("likedUsers").toString(), listType);
                                }

                                if (updateViewListener != null) {
                                    // Counts go out as decimal strings, so a likes value of 12
                                    // becomes "12". The feed, comments and per-call listeners all
                                    // receive the is_like value that was requested, not one read
                                    // back from the reply.
                                    updateViewListener.updateLikeOrDislikeView(type, position, is_like, String.valueOf(likesCount), String.valueOf(dislikesCount), likedUsers);
                                }
                                if (CommentsViewListener != null) {
                                    CommentsViewListener.updateLikeOrDislikeView(type, position, is_like, String.valueOf(likesCount), String.valueOf(dislikesCount), likedUsers);
                                }
                                if (likesViewListener != null) {
                                    likesViewListener.updateLikeOrDislikeView(type, position, is_like, String.valueOf(likesCount), String.valueOf(dislikesCount), likedUsers);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    Log.i(TAG, "onFailure: called and Message = " + t.getMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Deletes a post. Only postId is passed to deleteItem, along with an explicit content type and
     * auth header, and postionID is echoed back to the listeners. If mApiInterface or the
     * PrefUtils instance is null, nothing is sent and no listener is told.
     */
    public void deletePost(int postionID, int postId) {
        if (mApiInterface != null && PrefUtils.getInstance() != null) {
            Call<Object> call = mApiInterface.deleteItem(postId, "application/json", "Bearer " + PrefUtils.getInstance().getUserAccessToken());
            call.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(@NonNull Call<Object> call, @NonNull Response<Object> response) {

                    if (response != null && response.isSuccessful()) {

                        try {

                            Gson gson = new Gson();
                            String json = gson.toJson(response.body());

                            JSONObject jsonObject = new JSONObject(json);

                            String status = jsonObject.getString("status");
                            String message = jsonObject.getString("message");
                            Log.i(TAG, "onResponse: message Deleted" + message + menuItemsListner);
                            // Listeners learn the outcome with the server's message in both
                            // branches. The single-post listener is reached only from this 2xx
                            // branch, not from the error paths below.
                            if (status.equalsIgnoreCase("success")) {
                                if (updateViewListener != null) {
                                    updateViewListener.updateDeletePostResponse(postionID, true, message);
                                }
                                if (singlePostListner != null) {
                                    singlePostListner.updateDeletePostResponse(postionID, true, message);
                                }
                                if (menuItemsListner != null) {
                                    menuItemsListner.updateDeletePostResponse(postionID, true, message);
                                }
                            } else {
                                if (updateViewListener != null) {
                                    updateViewListener.updateDeletePostResponse(postionID, false, message);
                                }
                                if (singlePostListner != null) {
                                    singlePostListner.updateDeletePostResponse(postionID, false, message);
                                }
                                if (menuItemsListner != null) {
                                    menuItemsListner.updateDeletePostResponse(postionID, false, message);
                                }
                            }
                        } catch (Exception e) {
                            // A body that cannot be parsed or lacks status or message is reported
                            // as a failure with fixed text, to the feed and menu listeners only.
                            e.printStackTrace();

                            if (updateViewListener != null) {
                                updateViewListener.updateDeletePostResponse(postionID, false, "Something went wrong please try again");
                            }
                            if (menuItemsListner != null) {
                                menuItemsListner.updateDeletePostResponse(postionID, false, "Something went wrong please try again");
                            }
                        }
                    } else {
                        // Non-2xx path: the error body is parsed into ResponseModel to surface the
                        // server's message. errorBody().string() consumes the stream, so it can be
                        // read only once. An empty error body makes fromJson return null, and the
                        // getMessage call then throws into the catch, which sends the fixed text
                        // instead.
                        Gson gson = new GsonBuilder().create();
                        ResponseModel responseModel = new ResponseModel();
                        try {
                            responseModel = gson.fromJson(response.errorBody().string(), ResponseModel.class);
                            Log.i(TAG, "onResponse: message " + responseModel.getMessage());

                            if (updateViewListener != null) {
                                updateViewListener.updateDeletePostResponse(postionID, false, responseModel.getMessage());
                            }
                            if (menuItemsListner != null) {
                                menuItemsListner.updateDeletePostResponse(postionID, false, responseModel.getMessage());
                            }
                        } catch (Exception e) {
                            if (updateViewListener != null) {
                                updateViewListener.updateDeletePostResponse(postionID, false, "Something went wrong please try again");
                            }
                            if (menuItemsListner != null) {
                                menuItemsListner.updateDeletePostResponse(postionID, false, "Something went wrong please try again");
                            }
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<Object> call, @NonNull Throwable t) {
                    // A transport failure reports false with fixed text to the feed and menu
                    // listeners; the single-post listener is not told.
                    if (updateViewListener != null) {
                        updateViewListener.updateDeletePostResponse(postionID, false, "Something went wrong please try again");
                    }
                    if (menuItemsListner != null) {
                        menuItemsListner.updateDeletePostResponse(postionID, false, "Something went wrong please try again");
                    }
                }
            });
        }
    }

    /**
     * Records one view of a story. The reply is only logged and no listener is told. mApiInterface
     * must be set: this method has no try, so a null service throws straight to the caller.
     */
    public void addViewToStory(final int storyId) {
        Call<Object> call = mApiInterface.addStoryCount(storyId, "application/json", "Bearer " + PrefUtils.getInstance().getUserAccessToken());
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(@NonNull Call<Object> call, @NonNull Response<Object> response) {

                if (response != null && response.isSuccessful()) {


                    try {

                        Gson gson = new Gson();
                        String json = gson.toJson(response.body());

                        JSONObject jsonObject = new JSONObject(json);

                        String status = jsonObject.getString("status");
                        String message = jsonObject.getString("message");

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // On a non-2xx reply, the error body's message goes to the log only. A read or
                    // parse failure is logged too.
                    Gson gson = new GsonBuilder().create();
                    ResponseModel responseModel = new ResponseModel();
                    try {
                        responseModel = gson.fromJson(response.errorBody().string(), ResponseModel.class);
                        Log.i(TAG, "onResponse: message " + responseModel.getMessage());
                    } catch (Exception e) {
                        Log.i(TAG, "catchError" + e.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<Object> call, @NonNull Throwable t) {
                Log.i(TAG, "onFailure" + t.getMessage());
            }
        });
    }

    /**
     * Deletes a story by id using the same request shape as addViewToStory. Every outcome is only
     * logged, so the caller must update its own view.
     */
    public void deleteStory(final int storyId) {
        Call<Object> call = mApiInterface.deleteStory(storyId, "application/json", "Bearer " + PrefUtils.getInstance().getUserAccessToken());
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(@NonNull Call<Object> call, @NonNull Response<Object> response) {

                if (response != null && response.isSuccessful()) {


                    try {

                        Gson gson = new Gson();
                        String json = gson.toJson(response.body());

                        JSONObject jsonObject = new JSONObject(json);

                        String status = jsonObject.getString("status");
                        String message = jsonObject.getString("message");

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Same error-body handling as addViewToStory: the parsed message or the
                    // exception text is written to the log.
                    Gson gson = new GsonBuilder().create();
                    ResponseModel responseModel = new ResponseModel();
                    try {
                        responseModel = gson.fromJson(response.errorBody().string(), ResponseModel.class);
                        Log.i(TAG, "onResponse: message " + responseModel.getMessage());
                    } catch (Exception e) {
                        Log.i(TAG, "catchError" + e.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<Object> call, @NonNull Throwable t) {
                Log.i(TAG, "onFailure" + t.getMessage());
            }
        });
    }

    public void sendComment(HashMap<String, Object> commentsMap) {

    }

    /**
     * Creates the service lazily when it is missing, so this call works even if setAPiInterface
     * never ran. dataValue is sent as given, so the caller decides its keys. Both the reply and a
     * failure are ignored.
     */
    public void removeLike(HashMap<String, Object> dataValue) {
        if (mApiInterface == null) {
            setAPiInterface();
        }
        // removePost takes the token first, then the body, then the content type.
        Call<Object> getAllProducts = mApiInterface.removePost("Bearer " + PrefUtils.getInstance().getUserAccessToken(), dataValue, "application/json");
        getAllProducts.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(@NonNull Call<Object> call, @NonNull Response<Object> response) {

                response.isSuccessful();
            }

            @Override
            public void onFailure(@NonNull Call<Object> call, @NonNull Throwable t) {
            }
        });
    }


    /**
     * Hides or unhides a post: the flag is sent as hide and echoed to the listeners. This goes
     * through APIClient.getAPIService() rather than mApiInterface, so it does not need
     * setAPiInterface. postOnClickedRemoveNew is the caller's position and is only echoed back.
     */
    public void HideFromTimeLine(int postOnClickedRemoveNew, int postId, boolean is_hideTimeLine) {
        HashMap<String, Object> hideTimeline = new HashMap<>();
        hideTimeline.put("postId", postId);
        hideTimeline.put("hide", is_hideTimeLine);
        Call<ResponseModel> call = APIClient.getAPIService().hideFromTimeLine("Bearer " + PrefUtils.getInstance().getUserAccessToken(), hideTimeline, "application/json");
        call.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<ResponseModel> call, @NonNull Response<ResponseModel> response) {

                if (response != null && response.isSuccessful()) {
                    try {
                        ResponseModel hideResponse = response.body();

                        // Only a success status reaches the feed and hide listeners. Any other
                        // status is ignored, and a null body throws into the catch.
                        if (hideResponse.getStatus().equalsIgnoreCase("success")) {
                            if (updateViewListener != null) {
                                updateViewListener.updateHidePost(postOnClickedRemoveNew, is_hideTimeLine, hideResponse.getMessage());
                            }
                            if (postHideListner != null) {
                                postHideListner.updateHidePost(postOnClickedRemoveNew, is_hideTimeLine, hideResponse.getMessage());
                            }

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (response != null) {
                    Gson gson = new GsonBuilder().create();
                    ResponseModel responseModel = new ResponseModel();
                    try {
                        responseModel = gson.fromJson(response.errorBody().string(), ResponseModel.class);
                        Log.i(TAG, "onResponse: message "+responseModel.getMessage());
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseModel> call, @NonNull Throwable t) {
                // A transport failure is reported through updateDeletePostResponse with false and
                // fixed text, not through updateHidePost, and only to the feed listener.
                if (updateViewListener != null) {
                    updateViewListener.updateDeletePostResponse(postOnClickedRemoveNew, false, "Something went wrong please try again");
                }
            }
        });

    }

    /**
     * Turns post notifications on or off by sending postId and the notification flag through
     * APIClient.getAPIService(). postOnClickedTurnOnNotiification is echoed back to the listeners.
     */
    public void turnOnNotifications(int postOnClickedTurnOnNotiification, int postId, boolean is_turnonNotifications) {
        HashMap<String, Object> onNotification = new HashMap<>();
        onNotification.put("postId", postId);
        onNotification.put("notification", is_turnonNotifications);

        Call<ResponseModel> call = APIClient.getAPIService().turnOnOffNotifications("Bearer  " + PrefUtils.getInstance().getUserAccessToken(), onNotification, "application/json");
        call.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<ResponseModel> call, @NonNull Response<ResponseModel> response) {

                if (response != null && response.isSuccessful()) {
                    try {
                        ResponseModel responseModel = response.body();
                        // On a success status, both listeners get the requested flag, so asking to
                        // turn notifications on yields true and turning them off yields false. Any
                        // other status reports false with the server's message.
                        if (responseModel.getStatus().equalsIgnoreCase("success")) {
                            if (is_turnonNotifications) {
                                if (updateViewListener != null) {
                                    updateViewListener.updateNotificationStatus(postOnClickedTurnOnNotiification, is_turnonNotifications, responseModel.getMessage());
                                }
                                if (menuItemsListner != null) {
                                    menuItemsListner.updateNotificationStatus(postOnClickedTurnOnNotiification, true, responseModel.getMessage());
                                }
                            } else {
                                if (updateViewListener != null) {
                                    updateViewListener.updateNotificationStatus(postOnClickedTurnOnNotiification, false, responseModel.getMessage());
                                }
                                if (menuItemsListner != null) {
                                    menuItemsListner.updateNotificationStatus(postOnClickedTurnOnNotiification, false, responseModel.getMessage());
                                }
                            }
                        } else {
                            if (updateViewListener != null) {
                                updateViewListener.updateNotificationStatus(postOnClickedTurnOnNotiification, false, responseModel.getMessage());
                            }
                            if (menuItemsListner != null) {
                                menuItemsListner.updateNotificationStatus(postOnClickedTurnOnNotiification, false, responseModel.getMessage());
                            }
                        }

                    } catch (Exception e) {
                        // An unreadable 2xx body, for example a null body, reports false with
                        // fixed text to both listeners.
                        e.printStackTrace();

                        if (updateViewListener != null) {
                            updateViewListener.updateNotificationStatus(postOnClickedTurnOnNotiification, false, "Something went wrong please try again");
                        }
                        if (menuItemsListner != null) {
                            menuItemsListner.updateNotificationStatus(postOnClickedTurnOnNotiification, false, "Something went wrong please try again");
                        }
                    }
                } else if (response != null) {
                    // Non-2xx: both listeners get false with the parsed server message. If reading
                    // or parsing fails, they get the fixed text.
                    Gson gson = new GsonBuilder().create();
                    ResponseModel responseModel = new ResponseModel();
                    try {
                        responseModel = gson.fromJson(response.errorBody().string(), ResponseModel.class);
                        Log.i(TAG, "onResponse: message " + responseModel.getMessage());

                        if (updateViewListener != null) {
                            updateViewListener.updateNotificationStatus(postOnClickedTurnOnNotiification, false, responseModel.getMessage());
                        }
                        if (menuItemsListner != null) {
                            menuItemsListner.updateNotificationStatus(postOnClickedTurnOnNotiification, false, responseModel.getMessage());
                        }
                    } catch (Exception e) {

                        if (updateViewListener != null) {
                            updateViewListener.updateNotificationStatus(postOnClickedTurnOnNotiification, false, "Something went wrong please try again");
                        }
                        if (menuItemsListner != null) {
                            menuItemsListner.updateNotificationStatus(postOnClickedTurnOnNotiification, false, "Something went wrong please try again");
                        }

                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseModel> call, @NonNull Throwable t) {

                // On a transport failure, only the feed listener is told; the menu listener gets
                // nothing.
                if (updateViewListener != null) {
                    updateViewListener.updateNotificationStatus(postOnClickedTurnOnNotiification, false, "Something went wrong please try again");
                }

            }
        });
    }

    /**
     * Changes a post's visibility. The id, text, location, coordinates and the commentable and
     * active flags are copied from data and sent together with privacy as visible. Non-2xx replies
     * and failures are silent.
     */
    public void ediPrivacy(final Context ctx, Datum data, final int postOnClickedEditPrivacy, final String privacy) {
        HashMap<String, Object> privacySet = new HashMap<>();
        privacySet.put("id", data.getId());
        privacySet.put("text", data.getText());
        privacySet.put("location", data.getLocation());
        privacySet.put("lat", data.getLat());
        privacySet.put("lng", data.getLng());
        privacySet.put("is_commentable", data.isCommentable());
        privacySet.put("is_active", data.isActive());
        privacySet.put("visible", privacy);
        Call<ResponseModel> call = APIClient.getAPIService().editPost("Bearer  " + PrefUtils.getInstance().getUserAccessToken(), privacySet, "application/json");
        call.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<ResponseModel> call, @NonNull Response<ResponseModel> response) {
                if (response.isSuccessful()) {
                    // The Toast appears for any 2xx reply with a body, showing the server's
                    // message even when its status is not success. The listeners are updated only
                    // on success.
                    ResponseModel re = response.body();
                    if (re != null) {
                        if (re.getStatus().equalsIgnoreCase("success")) {
                            if (updateViewListener != null) {
                                updateViewListener.updatePostPrivacy(postOnClickedEditPrivacy, privacy);
                            }
                            if (menuItemsListner != null) {
                                menuItemsListner.updatePostPrivacy(postOnClickedEditPrivacy, privacy);
                            }
                        }
                        Toast.makeText(ctx, re.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseModel> call, @NonNull Throwable t) {

            }
        });
    }

    /**
     * Saves a post for later by sending its id. On a 2xx reply with a success status, it shows the
     * server message and sends true to the feed and per-call listeners. Other outcomes are silent.
     */
    public void savePost(int postOnClickedEditSave, final Context ctx, int postId, UpdateSaveUnsavePostListener updateSaveUnsavePostListener) {
        HashMap<String, Object> save = new HashMap<>();
        save.put("postId", postId);
        Call<ResponseModel> call = mApiInterface.savePost("Bearer  " + PrefUtils.getInstance().getUserAccessToken(), save, "application/json");
        call.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<ResponseModel> call, @NonNull Response<ResponseModel> response) {
                if (response.isSuccessful()) {
                    ResponseModel re = response.body();
                    if (re.getStatus().equalsIgnoreCase("success")) {
                        Toast.makeText(ctx, re.getMessage(), Toast.LENGTH_SHORT).show();
                        if (updateViewListener != null) {
                            updateViewListener.updateSavePost(postOnClickedEditSave, true);
                        }
                        if(updateSaveUnsavePostListener!=null){
                            updateSaveUnsavePostListener.updateSavePost(postOnClickedEditSave,true);
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseModel> call, @NonNull Throwable t) {

            }
        });

    }

    /**
     * Sends the single id as a one-element list under postIds. On success, both listeners receive
     * false, the unsaved state.
     */
    public void unSavePost(int postOnClickedEditSave, final Context ctx, int postId, UpdateSaveUnsavePostListener updateSaveUnsavePostListener) {
        HashMap<String, Object> unsave = new HashMap<>();
        ArrayList<Integer> postsarray = new ArrayList<>();
        postsarray.add(postId);
        unsave.put("postIds", postsarray);
        Call<ResponseModel> call = mApiInterface.unSavePost("Bearer  " + PrefUtils.getInstance().getUserAccessToken(), unsave, "application/json");
        call.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<ResponseModel> call, @NonNull Response<ResponseModel> response) {
                if (response.isSuccessful()) {
                    ResponseModel re = response.body();
                    if (re.getStatus().equalsIgnoreCase("success")) {
                        Toast.makeText(ctx, re.getMessage(), Toast.LENGTH_SHORT).show();

                        if (updateViewListener != null) {
                            updateViewListener.updateSavePost(postOnClickedEditSave, false);
                        }
                        if(updateSaveUnsavePostListener!=null){
                            updateSaveUnsavePostListener.updateSavePost(postOnClickedEditSave,false);
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseModel> call, @NonNull Throwable t) {

            }
        });

    }

    /**
     * Posts online_status 0, then clears all shared preferences whether the call succeeds or
     * fails. The access token is read when the request is built, before the clear, so the request
     * still carries it.
     */
    public void sendToOnline() {
        HashMap<String, Object> mapdata = new HashMap<>();
        mapdata.put("online_status", 0);
        Call<Object> call = APIClient.getAPIService().sendOnlineStatus("Bearer " + PrefUtils.getInstance().getUserAccessToken(), mapdata, "application/json");
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(@NonNull Call<Object> call, @NonNull Response<Object> response) {
                PrefUtils.getInstance().clearSharedPreferences();
            }

            @Override
            public void onFailure(@NonNull Call<Object> call, @NonNull Throwable t) {
                PrefUtils.getInstance().clearSharedPreferences();
            }
        });
    }

    /**
     * Removes one profile from a post's tags. profileID is sent as a one-element removeUsers list
     * together with postId.
     */
    public void removeTag(int postOnClickedRemoveTag, int postId, int profileID) {
        HashMap<String, Object> remove = new HashMap<>();
        ArrayList<Integer> onlyremoveTag = new ArrayList<>();
        onlyremoveTag.add(profileID);
        remove.put("postId", postId);
        remove.put("removeUsers", onlyremoveTag);
        Call<ResponseModel> call = mApiInterface.removeTag("application/json", "Bearer  " + PrefUtils.getInstance().getUserAccessToken(), remove);
        call.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<ResponseModel> call, @NonNull Response<ResponseModel> response) {
                // The && short-circuits, so the body is read only for 2xx replies. The listeners
                // get just the position, with no message.
                if (response.isSuccessful() && response.body().getStatus().equalsIgnoreCase("success")) {

                    if (updateViewListener != null) {
                        updateViewListener.updateRemoveTag(postOnClickedRemoveTag);
                    }
                    if (menuItemsListner != null) {
                        menuItemsListner.updateRemoveTag(postOnClickedRemoveTag);
                    }

                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseModel> call, @NonNull Throwable t) {
            }
        });
    }


    /**
     * Snoozes or unsnoozes a user. The second argument is sent as userId, with the flag as snooze
     * and a fixed 30 days. Any 2xx reply notifies all three listeners with the server's message
     * and the requested isSnooze, whatever the reply's status field says.
     */
    public void snoozeUser(int PostSnoozee, int postId, boolean isSnooze) {
        HashMap<String, Object> snoozedata = new HashMap<>();
        snoozedata.put("userId", postId);
        snoozedata.put("snooze", isSnooze);
        snoozedata.put("days", 30);
        Call<ResponseModel> call = mApiInterface.snoozeUser("application/json", "Bearer  " + PrefUtils.getInstance().getUserAccessToken(), snoozedata);
        call.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                if (response != null && response.isSuccessful()) {
                    ResponseModel model = response.body();

                    if (updateViewListener != null) {
                        updateViewListener.updateMessage(PostSnoozee, isSnooze, model.getMessage());
                    }
                    if (singlePostListner != null) {
                        singlePostListner.updateMessage(PostSnoozee, isSnooze, model.getMessage());
                    }
                    if(postHideListner!=null){
                        postHideListner.updateSnoozePost(PostSnoozee,isSnooze,model.getMessage());
                    }
                }
            }

            public void onFailure(Call<ResponseModel> call, Throwable t) {

            }
        });
    }

    /**
     * is_follow is the current state, and the request asks for the opposite. Example: is_follow
     * true sends follow=false, and the listeners get true with "Unfollowed successfully".
     * is_follow false sends follow=true and "Followed successfully". The menu listener's ternary
     * is inverted in form but yields the same text.
     */
    public void followUser(int postOnClickedFollow, int postId, boolean is_follow) {
        HashMap<String, Object> follow = new HashMap<>();
        follow.put("userId", postId);
        follow.put("follow", !is_follow);
        Call<Object> call = mApiInterface.followFriend("Bearer  " + PrefUtils.getInstance().getUserAccessToken(), follow, "application/json");
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(@NonNull Call<Object> call, @NonNull Response<Object> response) {
                if (response != null && response.isSuccessful()) {
                    // Only status code 200 exactly notifies anyone; another 2xx code such as 204
                    // passes the outer check but reaches no listener.
                    if (response.code() == 200) {
                        if (updateViewListener != null) {
                            updateViewListener.updateFollowResponse(postOnClickedFollow, is_follow, is_follow ? "Unfollowed successfully" : "Followed successfully");
                        }
                        if (singlePostListner != null) {
                            singlePostListner.updateFollowResponse(postOnClickedFollow, is_follow, is_follow ? "Unfollowed successfully" : "Followed successfully");
                        }
                        if (menuItemsListner != null) {
                            menuItemsListner.updateFollowResponse(postOnClickedFollow, is_follow, !is_follow ? "Followed successfully" : "Unfollowed successfully");
                        }

                    }
                }

            }

            @Override
            public void onFailure(@NonNull Call<Object> call, @NonNull Throwable t) {

            }
        });
    }

    /**
     * Sends the same request as followUser and uses the same state-to-message rule. It notifies
     * only the feed and single-post listeners, not the menu listener.
     */
    public void followUserStudio(int postOnClickedFollow, int postId, boolean is_follow) {
        HashMap<String, Object> follow = new HashMap<>();
        follow.put("userId", postId);
        follow.put("follow", !is_follow);
        Call<Object> call = mApiInterface.followFriend("Bearer  " + PrefUtils.getInstance().getUserAccessToken(), follow, "application/json");
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(@NonNull Call<Object> call, @NonNull Response<Object> response) {
                if (response != null && response.isSuccessful()) {
                    if (response.code() == 200) {
                        if (updateViewListener != null) {
                            updateViewListener.updateFollowResponse(postOnClickedFollow, is_follow, is_follow ? "Unfollowed successfully" : "Followed successfully");
                        }
                        if (singlePostListner != null) {
                            singlePostListner.updateFollowResponse(postOnClickedFollow, is_follow, !is_follow ? "Followed successfully" : "Unfollowed successfully");
                        }


                    }
                }

            }

            @Override
            public void onFailure(@NonNull Call<Object> call, @NonNull Throwable t) {

            }
        });
    }


}
