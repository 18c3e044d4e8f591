/*
 * Declares the app's HTTP calls as a Retrofit service, one abstract method per request, each
 * binding an HTTP verb and path to typed arguments. The relative paths resolve against the base
 * URL of the Retrofit instance that builds the implementation, except the @Url methods, which take
 * their whole address per call. Most methods take the session token as an Authorization header
 * argument and a Content-Type header argument, and send a HashMap, a JsonObject or multipart parts
 * as the body. Several paths are declared more than once with different return types, such as
 * chat/getAll, chat/singleUser, friends/getAll and user/signup, so a caller picks the model it
 * wants parsed. The upload methods name the record their files attach to through an id part such
 * as postId, storyId, dealId, productId or offerId.
 */
package com.zalvolia.interfaces;

import com.google.gson.JsonObject;
import com.zalvolia.cg_notification_chat.chat.model.AllChatDataModel;
import com.zalvolia.cg_notification_chat.chat.model.ChatCreationModel;
import com.zalvolia.cg_notification_chat.chat.model.SingleUserChatModel;
import com.zalvolia.cg_notification_chat.robots.AnalyticsGraphModel;
import com.zalvolia.cg_notification_chat.robots.AnalyticsModel;
import com.zalvolia.cg_notification_chat.robots.BankAccountDetailsModel;
import com.zalvolia.cg_notification_chat.robots.TransactionDetailsResponse;
import com.zalvolia.conversation.model.ConversationFriendsResponse;
import com.zalvolia.conversation.model.ConversationModel;
import com.zalvolia.conversation.model.ConversationsListModel;
import com.zalvolia.modelclasses.AllpostedArticleListModel;
import com.zalvolia.modelclasses.CommentsModel;
import com.zalvolia.modelclasses.FollowersResponse;
import com.zalvolia.modelclasses.NewPostModal;
import com.zalvolia.modelclasses.ResponseModel;
import com.zalvolia.modelclasses.SavedResponseModel;
import com.zalvolia.modelclasses.UserProfileDetails;
import com.zalvolia.modelclasses.WhoLikesModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Retrofit's create method turns this interface into a working client. Each method returns a Call
 * that has not run yet, and a Call can run only once, through execute or enqueue; use clone to
 * send the same request again. Arguments bind to the request through their annotations, not their
 * order. Callers must still pass them in the order each method declares, and that order differs
 * between methods: some put Content-Type first, some Authorization, some the body. A wrong order
 * still compiles, because every one of these arguments is a String.
 */
public interface ApiInterface {
    //to create user to zalvolia
    @FormUrlEncoded
    @POST("user/signup")
    Call<Object> Createuser(@Field("first_name") String firstname,
                            @Field("last_name") String lname,
                            @Field("email") String email,
                            @Field("password") String password,
                            @Field("user_role") String userrole,
                            @Field("mobile") String mobilenumber,
                            @Field("source") String loginmode,
                            @Field("gender") String gender,
                            @Field("dob") String dob,
                            @Field("address") String address,
                            @Field("ip_address") String ip_address);

    @POST("user/login")
    Call<Object> LoginJson(@Body HashMap<String, Object> obj,
                           @Header("Content-Type") String json);

    //to send verification code to mobile number
    @FormUrlEncoded
    @POST("user/mobile/verify")
    Call<Object> sendVerificationCode(@Field("mobile") String mobileNumber);

    //User Login via Email and Password
    @POST("user/login")
    Call<ResponseModel> Login(@Body HashMap<String, Object> obj,
                              @Header("Content-Type") String contenttype);

    //to get user profile details using auth tocken
    @GET("user/profile")
    Call<UserProfileDetails> getUserProfile(@Header("Authorization") String autht);

    //to post an article with media
    @Multipart
    @POST("Dashboard/postedarticle")
    Call<NewPostModal> updateProfile(@Part("odcettoken") RequestBody s,
                                     @Part("postType") RequestBody p,
                                     @Part MultipartBody.Part file,
                                     @Part("title") RequestBody t,
                                     @Part("location_name") RequestBody ln,
                                     @Part("lat_long") RequestBody lg);

    /**
     * Posts to the same post/create path as createPost further down, but returns an untyped body
     * and takes the Content-Type header first and Authorization second. Swapping the two strings
     * at a call site would send the token as the content type. Retrofit parses a Content-Type
     * argument as a media type, so the call would fail before anything is sent.
     */
    @POST("post/create")
    Call<Object> sendNewPost(@Header("Content-Type") String jsome,
                             @Header("Authorization") String autht,
                             @Body HashMap<String, Object> obj);

    @Multipart
    @POST("chat/sendMultipleFiles")
    Call<Object> sendMultipleFiles(@Header("Authorization") String autht,
                                   @PartMap() Map<String, RequestBody> partMap,
                                   @Part List<MultipartBody.Part> files);

    /**
     * Same shape as sendMultipleFiles, but carries exactly one file part next to the map fields.
     * The part again has no name in the annotation, so it must carry its own form-data name.
     */
    @Multipart
    @POST("chat/sendFile")
    Call<Object> sendFile(@Header("Authorization") String autht,
                          @PartMap() Map<String, RequestBody> partMap,
                          @Part MultipartBody.Part file);

    /**
     * Sends the user's online state as a JSON body. Argument order here is Authorization, body,
     * then Content-Type, which differs from several neighbouring methods.
     */
    @POST("user/onlineStatus")
    Call<Object> sendOnlineStatus(@Header("Authorization") String autht,
                                  @Body HashMap<String, Object> obj,
                                  @Header("Content-Type") String jsome);

    @POST("post/likeDislike")
    Call<Object> sendLikeOrDisLikeReq(@HeaderMap Map<String, String> autht,
                                      @Body HashMap<String, Object> obj);

    @HTTP(method = "DELETE", path = "post/likeDislike", hasBody = true)
    Call<Object> removePost(@Header("Authorization") String autht,
                            @Body HashMap<String, Object> obj,
                            @Header("Content-Type") String jsome);

    /**
     * Shares a post by posting the map as JSON. The response is untyped, so the caller must check
     * the parsed result for success itself.
     */
    @POST("post/share")
    Call<Object> shareThePost(@Header("Authorization") String autht,
                              @Body HashMap<String, Object> obj,
                              @Header("Content-Type") String jsome);

    /**
     * Likes a comment. The target comment and the action are carried in the map, since the path
     * holds no id.
     */
    @POST("post/comment/like")
    Call<Object> sendCommentLike(@Header("Authorization") String autht,
                                 @Body HashMap<String, Object> obj,
                                 @Header("Content-Type") String jsome);

    /**
     * Fetches the user's media with a POST rather than a GET, so paging or filter values travel in
     * the JSON body instead of the query string.
     */
    @POST("user/media")
    Call<Object> getUserMedia(@Header("Authorization") String autht,
                              @Body HashMap<String, Object> obj,
                              @Header("Content-Type") String jsome);

    // for clear chat
    @POST("chat/clearChat")
    Call<Object> clearChat(@HeaderMap Map<String, String> autht,
                           @Body HashMap<String, Object> obj);

    // for block chat
    @POST("chat/blockOrUnBlock")
    Call<Object> blockOrUnBlock(@HeaderMap Map<String, String> autht,
                                @Body HashMap<String, Object> obj);

    // for report story
    @POST("stories/report")
    Call<Object> reportStory(@HeaderMap Map<String, String> autht,
                             @Body HashMap<String, Object> obj);

    // for mute or unmute
    @POST("user/muteOrUnmute")
    Call<Object> muteOrUnmute(@HeaderMap Map<String, String> autht,
                              @Body HashMap<String, Object> obj);

    // for poll vote
    @POST("post/pollVote")
    Call<Object> pollVoteVotedOrUnVote(@HeaderMap Map<String, String> autht,
                                       @Body HashMap<String, Object> obj);

    /**
     * A GET with only the Authorization header and no body. The parsed count comes back untyped,
     * so the caller has to extract the number itself.
     */
    @GET("user/notification/unreadCount")
    Call<Object> getUnreadCount(@Header("Authorization") String autht);

    /**
     * Sends no Authorization header, so it can be called before login. On a GET with no body,
     * Retrofit adds the Content-Type argument as a plain header, and a malformed value still fails
     * while the request is built.
     */
    @GET("app_settings")
    Call<Object> getAppVersion(@Header("Content-Type") String contenttype);

    //to get get friend details using mobile number
    @POST("findUsersWithMobileNumbers")
    Call<Object> getFriends(@Header("Authorization") String autht,
                            @Body HashMap<String, Object> obj,
                            @Header("Content-Type") String jsome);

    //to add post views
    @POST("post/addViews")
    Call<Object> addVideoCount(@HeaderMap Map<String, String> autht,
                               @Body HashMap<String, Object> obj);

    //to add story views
    @GET("stories/addViews/{ID}")
    Call<Object> addStoryCount(@Path("ID") int videoid,
                               @Header("Content-Type") String autht,
                               @Header("Authorization") String jsome);

    //to get dashboard posts list
    @POST("user/dashboard")
    Call<AllpostedArticleListModel> getAllPosts(@HeaderMap Map<String, String> autht,
                                                @Body HashMap<String, Object> mapitems);

    //to send a chat message
    @POST("chat/sendMessage")
    Call<ResponseModel> sendChatMessage(@Header("Authorization") String autht,
                                        @Body HashMap<String, Object> mapitems,
                                        @Header("Content-Type") String contenttype);

    //to get all chats
    @POST("chat/getAll")
    Call<AllChatDataModel> getAllChats(@Header("Authorization") String autht,
                                       @Body HashMap<String, Object> jsome,
                                       @Header("Content-Type") String contenttype);

    //to get all chat conversations of user
    @POST("chat/getAll")
    Call<ConversationsListModel> getAllConversations(@Header("Authorization") String autht,
                                                     @Body HashMap<String, Object> jsome,
                                                     @Header("Content-Type") String contenttype);

    //to create chats in DB to communiate with other person
    @POST("chat/create")
    Call<ChatCreationModel> createChat(@Header("Authorization") String autht,
                                       @Body HashMap<String, Object> jsome,
                                       @Header("Content-Type") String contenttype);

    //to get chat with a single user
    @POST("chat/singleUser")
    Call<SingleUserChatModel> getSingleUserChat(@Header("Authorization") String autht,
                                                @Body HashMap<String, Object> jsome,
                                                @Header("Content-Type") String contenttype);

    //to get conversation with a single user
    @POST("chat/singleUser")
    Call<ConversationModel> getSingleUserConversation(@Header("Authorization") String autht,
                                                      @Body HashMap<String, Object> jsome,
                                                      @Header("Content-Type") String contenttype);

    //to search users
    @POST("globalSearch")
    Call<Object> getUsersList(@Header("Authorization") String autht,
                              @Body HashMap<String, Object> jsome,
                              @Header("Content-Type") String contenttype);

    //to follow or unfollow user
    @POST("friends/addOrRemove")
    Call<Object> followFriend(@Header("Authorization") String autht,
                              @Body HashMap<String, Object> jsome,
                              @Header("Content-Type") String contenttype);

    //to follow or unfollow user
    @POST("friends/addOrRemove")
    Call<ResponseModel> FolowUnFollow(@Header("Content-Type") String contenttype,
                                      @Header("Authorization") String autht,
                                      @Body HashMap<String, Object> jsome);


    //to get conversation friends list for chat
    @POST("friends/getAll")
    Call<ConversationFriendsResponse> getConversationFriendsList(@Header("Content-Type") String contenttype,
                                                                 @Header("Authorization") String autht,
                                                                 @Body HashMap<String, Object> jsome);

    //to get followers and following list
    @POST("friends/getAll")
    Call<FollowersResponse> getFollowerList(@Header("Content-Type") String contenttype,
                                            @Header("Authorization") String autht,
                                            @Body HashMap<String, Object> jsome);




    //to search followers and following
    @POST("friends/search")
    Call<FollowersResponse> getFollowerListBySearch(@Header("Content-Type") String contenttype,
                                                    @Header("Authorization") String autht,
                                                    @Body HashMap<String, Object> jsome);


    //to get other user profile details
    @GET("user/profile/{ID}")
    Call<UserProfileDetails> getOtherUserProfile(@Path("ID") int videoid,
                                                 @Header("Authorization") String autht);




    // Robot module api's

    //to get robot transaction details
    @GET("business_profile/robot/robot_transaction_details")
    Call<TransactionDetailsResponse> getTransactionDetails(@Header("Authorization") String autht,
                                                           @Header("Content-Type") String contenttype);

    //to get robot bank details
    @GET("business_profile/robot/robot_bank_details")
    Call<BankAccountDetailsModel> getRobotBankDetails(@Header("Authorization") String autht,
                                                      @Header("Content-Type") String contenttype);

    //to post robot bank details
    @POST("business_profile/robot/robot_bank_details")
    Call<Object> postRobotBankDetails(@Header("Authorization") String autht,
                                      @Header("Content-Type") String contenttype,
                                      @Body HashMap<String, Object> jsome);

    //to update robot bank details
    @PUT("business_profile/robot/robot_bank_details")
    Call<Object> updateRobotBankDetails(@Header("Authorization") String autht,
                                        @Header("Content-Type") String contenttype,
                                        @Body HashMap<String, Object> jsome);

    //to get robot analytics
    @POST("business_profile/robot/getAll")
    Call<AnalyticsModel> getAnalytics(@Header("Authorization") String autht,
                                      @Header("Content-Type") String contenttype,
                                      @Body HashMap<String, Object> jsome);

    //to get robot analytics by date
    @POST("business_profile/robot/analayticsByDate")
    Call<AnalyticsGraphModel> getAnalayticsByDate(@Header("Authorization") String autht,
                                                  @Header("Content-Type") String contenttype,
                                                  @Body HashMap<String, Object> jsome);


    //to get saved items
    @POST("user/savedItems")
    Call<SavedResponseModel> getMySavedItems(@Header("Authorization") String autht,
                                             @Body HashMap<String, Object> jsome,
                                             @Header("Content-Type") String contenttype);

    // Post Module API'S


    //to create new post
    @POST("post/create")
    Call<ResponseModel> createPost(@Header("Authorization") String autht,
                                   @Body HashMap<String, Object> jsome,
                                   @Header("Content-Type") String contenttype);

    //to add post media(images or videos)
    @Multipart
    @POST("post/fileUpload")
    Call<ResponseModel> uploadFileForPost(@Header("Authorization") String autht,
                                          @Part("type") RequestBody type,
                                          @Part("postId") RequestBody postId,
                                          @Part("ratio") RequestBody ratio,
                                          @Part List<MultipartBody.Part> multipartFiles,
                                          @Part MultipartBody.Part jsonObj);
    //to add story media(images or videos)
    @Multipart
    @POST("post/fileUpload")
    Call<ResponseModel> uploadFileForStories(@Header("Authorization") String autht,
                                             @Part("type") RequestBody type,
                                             @Part("storyId") RequestBody postId,
                                             @Part List<MultipartBody.Part> multipartFiles);


    //to create a story with media(images or videos)
    @Multipart
    @POST("stories/create")
    Call<ResponseModel> uploadStoryFileForPost(@Header("Authorization") String autht,
                                               @Part("text") RequestBody text,
                                               @Part("type") RequestBody type,
                                               @Part("lat") RequestBody postId,
                                               @Part("lng") RequestBody ratio,
                                               @Part("location") RequestBody addres,
                                               @Part("visible") RequestBody visible,
                                               @Part List<MultipartBody.Part> multipartFiles);

    //to upload profile image
    @Multipart
    @POST("user/imageUpload")
    Call<ResponseModel> uploadProfileImage(@Header("Authorization") String autht,
                                           @Part("type") RequestBody type,
                                           @Part("is_display") RequestBody is_display,
                                           @Part MultipartBody.Part multipartFile);

    //delete single media of a post
    @HTTP(method = "DELETE", path = "post/media", hasBody = true)
    Call<ResponseModel> deleteSinglePostMedia(@Header("Authorization") String autht,
                                              @Body HashMap<String, Object> jsome,
                                              @Header("Content-Type") String contenttype);

    //edit already posted post
    @PUT("post/edit")
    Call<ResponseModel> editPost(@Header("Authorization") String autht,
                                 @Body HashMap<String, Object> jsome,
                                 @Header("Content-Type") String contenttype);

    //save post data
    @POST("post/save")
    Call<ResponseModel> savePost(@Header("Authorization") String autht,
                                 @Body HashMap<String, Object> jsome,
                                 @Header("Content-Type") String contenttype);

    //unsave saved post
    @HTTP(method = "DELETE", path = "user/savedItems", hasBody = true)
    Call<ResponseModel> unSavePost(@Header("Authorization") String autht,
                                   @Body HashMap<String, Object> jsome,
                                   @Header("Content-Type") String contenttype);

    //delete saved post
    @HTTP(method = "DELETE", path = "user/savedItems", hasBody = true)
    Call<ResponseModel> deleteSavedPost(@Header("Authorization") String autht,
                                        @Body HashMap<String, Object> jsome,
                                        @Header("Content-Type") String contenttype);

    //hide feed from post
    @POST("post/hideFromTimeline")
    Call<ResponseModel> hideFromTimeLine(@Header("Authorization") String autht,
                                         @Body HashMap<String, Object> jsome,
                                         @Header("Content-Type") String contenttype);

    //snooze or unsnooze user
    @POST("user/snoozeOrUnSnooze")
    Call<ResponseModel> snoozeUser(@Header("Content-Type") String contenttype,
                                   @Header("Authorization") String autht,
                                   @Body HashMap<String, Object> jsome);

    //remove tag from timeline
    @PUT("post/tag/remove")
    Call<ResponseModel> removeTag(@Header("Content-Type") String contenttype,
                                  @Header("Authorization") String autht,
                                  @Body HashMap<String, Object> jsome);

    //accept reject tag request
    @POST("post/tag/updateTagStatus")
    Call<Object> approveRejectTagFeed(@Header("Authorization") String autht,
                                      @Body HashMap<String, Object> jsome,
                                      @Header("Content-Type") String contenttype);


    //save post notification turnon and turn off
    @POST("post/turnOnOffNotifications")
    Call<ResponseModel> turnOnOffNotifications(@Header("Authorization") String autht,
                                               @Body HashMap<String, Object> jsome,
                                               @Header("Content-Type") String contenttype);


    //to get post all comments
    @POST("post/comment/getAll")
    Call<CommentsModel> getPostComments(@Header("Content-Type") String contenttype,
                                        @Header("Authorization") String autht,
                                        @Body HashMap<String, Object> jsome);

    //to get who like lists
    @POST("post/likeDislike/users")
    Call<WhoLikesModel> getWhoLikesList(@Header("Authorization") String autht,
                                        @Body HashMap<String, Object> jsome,
                                        @Header("Content-Type") String contenttype);

    //to post a comment
    @POST("post/comment/create")
    Call<ResponseModel> postComment(@Header("Content-Type") String contenttype,
                                    @Header("Authorization") String autht,
                                    @Body HashMap<String, Object> jsome);

    //to post a edit comment
    @PUT("post/comment/edit")
    Call<ResponseModel> postEditComment(@Header("Content-Type") String contenttype,
                                        @Header("Authorization") String autht,
                                        @Body HashMap<String, Object> jsome);

    //to delete a comment
    @DELETE("post/comment/delete/{ID}")
    Call<ResponseModel> deleteComment(@Path("ID") int itemid,
                                      @Header("Content-Type") String contenttype,
                                      @Header("Authorization") String autht);

    //to get single post details
    @GET("post/single/{ID}")
    Call<Object> getSinglePostData(@Path("ID") int itemid,
                                   @Header("Authorization") String autht);

    //to get video categories list
    @POST("post/videoCategories")
    Call<Object> getVideoCategoryList(@Header("Authorization") String autht, @Query("offset") int offset, @Query("limit") int limit);

    //to delete a post
    @DELETE("post/delete/{ID}")
    Call<Object> deleteItem(@Path("ID") int videoid,
                            @Header("Content-Type") String autht,
                            @Header("Authorization") String jsome);

    //to delete a story
    @DELETE("stories/delete/{ID}")
    Call<Object> deleteStory(@Path("ID") int videoid,
                             @Header("Content-Type") String autht,
                             @Header("Authorization") String jsome);

    @GET
    Call<ResponseBody> getSearchPlaces(@Url String url);

    /**
     * Same per-call URL rule as getSearchPlaces, but the response is parsed into a Gson
     * JsonObject, which the caller walks by key.
     */
    @GET
    Call<JsonObject> getNearyByPlaces(@Url String url);

    /**
     * Returns the raw body like getSearchPlaces, so the caller parses the text and closes the body
     * after reading.
     */
    @GET
    Call<ResponseBody> getPlaceDetails(@Url String url);




/*    cool deals apis*/

    @GET("deals/categories")
    Call<JsonObject> getCoolDealsCateogories(@Header("Authorization") String autht,
                                             @Header("Content-Type") String contenttype);

    /**
     * The int replaces {subcategoryId} in the path, for example 12 gives
     * deals/subcategory/fields/12. The result is untyped, unlike the JsonObject returned by its
     * neighbours.
     */
    @GET("deals/subcategory/fields/{subcategoryId}")
    Call<Object> getCoolDealsSubCategoryFieldsList(@Header("Authorization") String autht,
                                                   @Header("Content-Type") String contenttype,
                                                   @Path("subcategoryId") int subcategoryId);

    @GET("deals/category/items/{categoryId}")
    Call<JsonObject> getCoolDealsSubCategoryList(@Header("Authorization") String autht,
                                                 @Header("Content-Type") String contenttype,
                                                 @Path("categoryId") int subcategoryId);


    /**
     * The body is a Gson JsonObject rather than a HashMap, so the caller builds the JSON tree
     * directly and the converter writes it out as is. The deal list comes back as a JsonObject
     * too.
     */
    @POST("deals/myDeals")
    Call<JsonObject> getCoolDealsList(@Header("Authorization") String autht,
                                      @Header("Content-Type") String contenttype,
                                      @Body JsonObject jsome);


    /**
     * Creates a deal from a JsonObject body and parses the reply into ResponseModel. Files for the
     * new deal go up separately through uploadFilesForPostCoolDeals, which takes a dealId part.
     */
    @POST("deals/create")
    Call<ResponseModel> createCoolDeals(@Header("Authorization") String autht,
                                        @Header("Content-Type") String contenttype,
                                        @Body JsonObject jsome);

    @Multipart
    @POST("deals/fileUpload")
    Call<ResponseModel> uploadFilesForPostCoolDeals(@Header("Authorization") String autht,
                                                    @Part("type") RequestBody type,
                                                    @Part("dealId") RequestBody dealId,
                                                    @Part List<MultipartBody.Part> multipartFiles);

    /**
     * Fetches one deal's details by filling {dealId} from the int argument. Header order here is
     * Authorization first, then Content-Type.
     */
    @GET("deals/dealDetails/{dealId}")
    Call<JsonObject> getCoolDealsDataByDealId(@Header("Authorization") String autht,
                                              @Header("Content-Type") String contenttype,
                                              @Path("dealId") int dealId);

    //to delete cooldeal media
    @DELETE("deals/media/{mediaId}")
    Call<JsonObject> deleteImage(@Path("mediaId") int mediaId,
                                 @Header("Authorization") String jsome,
                                 @Header("Content-Type") String autht);


    //to delete cooldeal
    @DELETE("deals/delete/{dealId}")
    Call<JsonObject> deleteDeal(@Path("dealId") int dealId,
                                @Header("Content-Type") String contenttype,
                                @Header("Authorization") String autht);

    //to send deal tracking status
    @POST("deals/tracking")
    Call<JsonObject> sendReadStatusToServer(@Header("Authorization") String autht,
                                            @Header("Content-Type") String contenttype,
                                            @Body JsonObject jsome);

    /**
     * A PUT with a JsonObject body, so the deal to change must be identified inside the body,
     * since the path carries no id.
     */
    @PUT("deals/update")
    Call<ResponseModel> updateDeal(@Header("Authorization") String autht,
                                   @Header("Content-Type") String contenttype,
                                   @Body JsonObject jsome);




    /**
     * Updates a product with a PUT and a map body. Argument order is Authorization, body, then
     * Content-Type, matching createProduct.
     */
    @PUT("business_profile/products/update")
    Call<ResponseModel> updateProduct(@Header("Authorization") String autht,
                                      @Body HashMap<String, Object> jsome,
                                      @Header("Content-Type") String contenttype);


    /**
     * Creates a business product. Its images are sent afterwards with
     * uploadFormsFileForPostNewProduct, which takes a productId part.
     */
    @POST("business_profile/products/create")
    Call<ResponseModel> createProduct(@Header("Authorization") String autht,
                                      @Body HashMap<String, Object> jsome,
                                      @Header("Content-Type") String contenttype);

    //to add business product images
    @Multipart
    @POST("business_profile/products/fileUpload")
    Call<ResponseModel> uploadFormsFileForPostNewProduct(@Header("Authorization") String autht,
                                                         @Part("type") RequestBody type,
                                                         @Part("productId") RequestBody postId,
                                                         @Part List<MultipartBody.Part> multipartFiles);



    /************************ Offers *******************************************/

    @POST("business_profile/offers/create")
    Call<ResponseModel> createOffer(@Header("Authorization") String autht,
                                    @Body HashMap<String, Object> jsome,
                                    @Header("Content-Type") String contenttype);

    //to add business offers images
    @Multipart
    @POST("business_profile/offers/fileUpload")
    Call<ResponseModel> uploadFormsFileForPostOffers(@Header("Authorization") String autht,
                                                     @Part("type") RequestBody type,
                                                     @Part("offerId") RequestBody offerId,
                                                     @Part List<MultipartBody.Part> multipartFiles);

    /**
     * Updates an offer with a PUT. As with updateProduct, the offer to change is identified in the
     * map, since the path carries no id.
     */
    @PUT("business_profile/offers/update")
    Call<ResponseModel> updateOffer(@Header("Authorization") String autht,
                                    @Body HashMap<String, Object> jsome,
                                    @Header("Content-Type") String contenttype);

    //to delete an offer
    @DELETE("business_profile/offers/delete/{ID}")
    Call<ResponseModel> deleteOffer(@Path("ID") int videoid,
                                    @Header("Authorization") String jsome,
                                    @Header("Content-Type") String autht);

    ////////////////////////// META DATA //////////////////////////
    //to generate all business category list
    @GET("business_profile/meta/category")
    Call<Object> getBusinessCategoryList(@Header("Content-Type") String contenttype);


    //to generate all offer category list
    @GET("business_profile/meta/offer_categories")
    Call<Object> getOfferCategoryList(@Header("Content-Type") String contenttype);

    //to generate all product areas list
    @GET("business_profile/meta/product_areas")
    Call<Object> getProductAreasList(@Header("Content-Type") String contenttype);

    //to generate all categories level1
    @GET("business_profile/meta/product_categories/level1")
    Call<Object> getProductCategoryList(@Header("Content-Type") String contenttype);
    //to generate all categories level2
    @GET("business_profile/meta/product_categories/level2/{level1_ID}")
    Call<Object> getProductCategoryListL2(@Header("Content-Type") String contenttype,@Path("level1_ID") int levelid);
    //to generate all categories level3
    @GET("business_profile/meta/product_categories/level3/{level2_ID}")
    Call<Object> getProductCategoryListL3(@Header("Content-Type") String contenttype,@Path("level2_ID") int levelid);

    //to generate all sizes
    @GET("business_profile/meta/product_sizes/level3/{product_level3_category_ID}")
    Call<Object> getProductSizesList(@Header("Content-Type") String contenttype,@Path("product_level3_category_ID") int levelid);
    /**
     * Uses the same path template as getProductSizesList above, but also sends an Authorization
     * header and takes the id as its first argument. For example, 7 requests
     * business_profile/meta/product_sizes/level3/7.
     */
    @GET("business_profile/meta/product_sizes/level3/{levelid}")
    Call<Object> getProductSizes(@Path("levelid") int levelid,
                                                       @Header("Authorization") String token,
                                                       @Header("Content-Type") String contenttype);
    //to generate all where to buys
    @GET("business_profile/meta/where_to_buy")
    Call<Object> getProductWhereToBuy(@Header("Content-Type") String contenttype);
    //to generate all product colors
    @GET("business_profile/meta/product_colors")
    Call<Object> getProductColors(@Header("Authorization") String autht,
                                  @Header("Content-Type") String contenttype);
    //to get business levels
    @GET("business_profile/meta/level")
    Call<Object> getBusinesslevels(@Header("Content-Type") String contenttype);

    //to get business meta data
    @GET("business_profile/metadata")
    Call<Object> getSubCategoryFieldsList(@Header("Authorization") String autht,
                                          @Header("Content-Type") String contenttype);

    /**
     * Targets the same user/signup path as Createuser, but sends a JSON body from the map instead
     * of form-encoded fields. The caller must therefore use the JSON field names the endpoint
     * expects.
     */
    @POST("user/signup")
    Call<Object> createBusinessUser(@Header("Content-Type") String contenttype,
                                    @Body HashMap<String,Object> jsome );


    /**
     * A multipart request whose text fields come from the PartMap, one part per key, plus a list
     * of file parts. As in the other list uploads, each file part must carry its own form-data
     * name.
     */
    @Multipart
    @POST("user/busineess_account_request")
    Call<Object> busineessAccountRequest(@Header("Authorization") String autht,
                                         @PartMap() Map<String, RequestBody> partMap,
                                         @Part List<MultipartBody.Part> files);

    /**
     * Same multipart shape as busineessAccountRequest, but posted to user/move_to_business_user.
     * Both take Authorization first, then the field map, then the file list.
     */
    @Multipart
    @POST("user/move_to_business_user")
    Call<Object> moveToBusinessUserAccount(@Header("Authorization") String autht,
                                           @PartMap Map<String, RequestBody> params,
                                           @Part List<MultipartBody.Part> fileParts);

    /**
     * A GET with Authorization and Content-Type headers and no body. The untyped result holds the
     * state of the user's request to move to a business account.
     */
    @GET("user/personal_to_business_status")
    Call<Object> getpersonalToBusinessStatus(@Header("Authorization") String autht,
                                             @Header("Content-Type") String contenttype);

    /**
     * A DELETE with headers only and no body or path id, so the server must identify the request
     * from the Authorization token alone.
     */
    @DELETE("user/cancel_business_request")
    Call<Object> cancelBusinessRequest(@Header("Authorization") String autht,
                                       @Header("Content-Type") String contenttype);
}
