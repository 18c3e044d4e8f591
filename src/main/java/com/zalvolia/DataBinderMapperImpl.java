/*
 * Maps each data-binding layout resource id to its binding class. A static SparseIntArray turns an
 * R.layout id into an internal id from 1 to 201. getDataBinder rejects untagged views, splits the
 * internal id into blocks of fifty with (id - 1) / 50 and calls one of five switch methods, where
 * the case for that id builds the matching BindingImpl only if the root view's tag equals the
 * expected layout/<name>_0 string. getLayoutId goes the other way, from such a tag string to its
 * R.layout id, and convertBrIdToString names the 17 bindable-variable ids. All tables are filled
 * once in static initializers and only read afterwards, so the constants, the lookup table, the
 * switch cases and the tag map must change together when a layout is added, renamed or removed.
 */
package com.zalvolia;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.databinding.ActivityAllSuggestionsBindingImpl;
import com.zalvolia.databinding.ActivityBanckDetailsBindingImpl;
import com.zalvolia.databinding.ActivityBusinessSignUpBindingImpl;
import com.zalvolia.databinding.ActivityCandyAccountBindingImpl;
import com.zalvolia.databinding.ActivityConversationBindingImpl;
import com.zalvolia.databinding.ActivityConversationFriendsBindingImpl;
import com.zalvolia.databinding.ActivityConversationHomeBindingImpl;
import com.zalvolia.databinding.ActivityConversationListBindingImpl;
import com.zalvolia.databinding.ActivityConversationUsersSearchBindingImpl;
import com.zalvolia.databinding.ActivityEditRecentsBindingImpl;
import com.zalvolia.databinding.ActivityHelperBindingImpl;
import com.zalvolia.databinding.ActivityLayoutVariantDetailsBindingImpl;
import com.zalvolia.databinding.ActivityLoginSelectionBindingImpl;
import com.zalvolia.databinding.ActivityMainBindingImpl;
import com.zalvolia.databinding.ActivityMediaPlayBindingImpl;
import com.zalvolia.databinding.ActivityMultiSearchBindingImpl;
import com.zalvolia.databinding.ActivityZalvoliaRobotBindingImpl;
import com.zalvolia.databinding.ActivitySavedItemsBindingImpl;
import com.zalvolia.databinding.ActivitySwitchProfilesBindingImpl;
import com.zalvolia.databinding.AdapterConversationListBindingImpl;
import com.zalvolia.databinding.AdapterCooldealsMainBindingImpl;
import com.zalvolia.databinding.AdapterCoolsealsFiltersBindingImpl;
import com.zalvolia.databinding.AdapterHighlitsBindingImpl;
import com.zalvolia.databinding.AdapterSavedItemsBindingImpl;
import com.zalvolia.databinding.AddLeftReplyViewBindingImpl;
import com.zalvolia.databinding.AddRightReplyViewBindingImpl;
import com.zalvolia.databinding.AppBarLayoutBindingImpl;
import com.zalvolia.databinding.BottomSubLayoutBindingImpl;
import com.zalvolia.databinding.ChatItemLeftAudioBindingImpl;
import com.zalvolia.databinding.ChatItemLeftContactBindingImpl;
import com.zalvolia.databinding.ChatItemLeftDocumentBindingImpl;
import com.zalvolia.databinding.ChatItemLeftImageBindingImpl;
import com.zalvolia.databinding.ChatItemLeftMessageBindingImpl;
import com.zalvolia.databinding.ChatItemLeftVideoBindingImpl;
import com.zalvolia.databinding.ChatItemRightAudioBindingImpl;
import com.zalvolia.databinding.ChatItemRightContactBindingImpl;
import com.zalvolia.databinding.ChatItemRightDocumentBindingImpl;
import com.zalvolia.databinding.ChatItemRightImageBindingImpl;
import com.zalvolia.databinding.ChatItemRightMessageBindingImpl;
import com.zalvolia.databinding.ChatItemRightVideoBindingImpl;
import com.zalvolia.databinding.CollectionItemBindingImpl;
import com.zalvolia.databinding.CommentsFragmentBindingImpl;
import com.zalvolia.databinding.ConversationItemLeftMessageBindingImpl;
import com.zalvolia.databinding.ConversationItemRightMessageBindingImpl;
import com.zalvolia.databinding.CustomToastLayoutBindingImpl;
import com.zalvolia.databinding.DialogAlertBindingImpl;
import com.zalvolia.databinding.DialogConversationOptionsMenuBindingImpl;
import com.zalvolia.databinding.DialogCreateConversationBindingImpl;
import com.zalvolia.databinding.DialogEditReviewBindingImpl;
import com.zalvolia.databinding.DialogLoaderBindingImpl;
import com.zalvolia.databinding.DummyBindingImpl;
import com.zalvolia.databinding.EmptyDataItemBindingImpl;
import com.zalvolia.databinding.ExploreCollectionItemBindingImpl;
import com.zalvolia.databinding.FavouriteMallsFragmentBindingImpl;
import com.zalvolia.databinding.FragmentAboutBindingImpl;
import com.zalvolia.databinding.FragmentAddBioBindingImpl;
import com.zalvolia.databinding.FragmentAddPhotosragmentBindingImpl;
import com.zalvolia.databinding.FragmentAddProfileDetailsBindingImpl;
import com.zalvolia.databinding.FragmentApproveTagBindingImpl;
import com.zalvolia.databinding.FragmentBfeedBindingImpl;
import com.zalvolia.databinding.FragmentBfmediaBindingImpl;
import com.zalvolia.databinding.FragmentBfofferDetailsBindingImpl;
import com.zalvolia.databinding.FragmentBfofferDetailsOldBindingImpl;
import com.zalvolia.databinding.FragmentBfoffersBindingImpl;
import com.zalvolia.databinding.FragmentBfollowersBindingImpl;
import com.zalvolia.databinding.FragmentBfproductBindingImpl;
import com.zalvolia.databinding.FragmentBfproductDetailsBindingImpl;
import com.zalvolia.databinding.FragmentBfreviewBindingImpl;
import com.zalvolia.databinding.FragmentBfsortBindingImpl;
import com.zalvolia.databinding.FragmentBlockedPeopleBindingImpl;
import com.zalvolia.databinding.FragmentBsdMessageOptionsBindingImpl;
import com.zalvolia.databinding.FragmentBsdTrendingReportBindingImpl;
import com.zalvolia.databinding.FragmentBusinessEditProfileBindingImpl;
import com.zalvolia.databinding.FragmentBusinessListBindingImpl;
import com.zalvolia.databinding.FragmentBusinessProfileBindingImpl;
import com.zalvolia.databinding.FragmentBusinessProfileSettingsBindingImpl;
import com.zalvolia.databinding.FragmentChatBindingImpl;
import com.zalvolia.databinding.FragmentChatInboxBindingImpl;
import com.zalvolia.databinding.FragmentColleageTabBindingImpl;
import com.zalvolia.databinding.FragmentCollectionBindingImpl;
import com.zalvolia.databinding.FragmentContactSyncBindingImpl;
import com.zalvolia.databinding.FragmentContactsBindingImpl;
import com.zalvolia.databinding.FragmentConversationBindingImpl;
import com.zalvolia.databinding.FragmentCoolDealsBindingImpl;
import com.zalvolia.databinding.FragmentCoolDealsDetailsBindingImpl;
import com.zalvolia.databinding.FragmentCreateBusinessBindingImpl;
import com.zalvolia.databinding.FragmentCreateHighlightsBindingImpl;
import com.zalvolia.databinding.FragmentDummyBindingImpl;
import com.zalvolia.databinding.FragmentEditEducationBindingImpl;
import com.zalvolia.databinding.FragmentEditProfileBindingImpl;
import com.zalvolia.databinding.FragmentEditWorkExperienceBindingImpl;
import com.zalvolia.databinding.FragmentExploreBindingImpl;
import com.zalvolia.databinding.FragmentFavouriteMallsMenuBindingImpl;
import com.zalvolia.databinding.FragmentFeedHorizontalBindingImpl;
import com.zalvolia.databinding.FragmentFilterBindingImpl;
import com.zalvolia.databinding.FragmentFindPeoplesBindingImpl;
import com.zalvolia.databinding.FragmentFollowersBindingImpl;
import com.zalvolia.databinding.FragmentFriendRequestViewBindingImpl;
import com.zalvolia.databinding.FragmentFriendsBindingImpl;
import com.zalvolia.databinding.FragmentFriendsChatBindingImpl;
import com.zalvolia.databinding.FragmentFriendsTabBindingImpl;
import com.zalvolia.databinding.FragmentGallaryBindingImpl;
import com.zalvolia.databinding.FragmentGamesBindingImpl;
import com.zalvolia.databinding.FragmentHelperWebBindingImpl;
import com.zalvolia.databinding.FragmentImageScrollBindingImpl;
import com.zalvolia.databinding.FragmentImageViewBindingImpl;
import com.zalvolia.databinding.FragmentMessageForwardBindingImpl;
import com.zalvolia.databinding.FragmentMusicBindingImpl;
import com.zalvolia.databinding.FragmentMusicTabBindingImpl;
import com.zalvolia.databinding.FragmentNotificationBindingImpl;
import com.zalvolia.databinding.FragmentZalvoliaStudioBindingImpl;
import com.zalvolia.databinding.FragmentOffersCategoryBindingImpl;
import com.zalvolia.databinding.FragmentProductImagesBindingImpl;
import com.zalvolia.databinding.FragmentProfileBindingImpl;
import com.zalvolia.databinding.FragmentProfileCategoryBindingImpl;
import com.zalvolia.databinding.FragmentProfileSettingsBindingImpl;
import com.zalvolia.databinding.FragmentPublicFigureBindingImpl;
import com.zalvolia.databinding.FragmentReportPostBindingImpl;
import com.zalvolia.databinding.FragmentReportPostSubmitBindingImpl;
import com.zalvolia.databinding.FragmentSearchCommonBindingImpl;
import com.zalvolia.databinding.FragmentSearchPlaceBindingImpl;
import com.zalvolia.databinding.FragmentSearchPostsBindingImpl;
import com.zalvolia.databinding.FragmentSellerAccountBindingImpl;
import com.zalvolia.databinding.FragmentShareBindingImpl;
import com.zalvolia.databinding.FragmentSinglePostViewBindingImpl;
import com.zalvolia.databinding.FragmentSuggestionsBindingImpl;
import com.zalvolia.databinding.FragmentTaggedPeoplesBindingImpl;
import com.zalvolia.databinding.FragmentTrendingBindingImpl;
import com.zalvolia.databinding.FragmentVideosBindingImpl;
import com.zalvolia.databinding.FragmentWebViewBindingImpl;
import com.zalvolia.databinding.FriendRequestItemBindingImpl;
import com.zalvolia.databinding.GalleryItemBindingImpl;
import com.zalvolia.databinding.ItemAboutEducationBindingImpl;
import com.zalvolia.databinding.ItemAboutHeaderBindingImpl;
import com.zalvolia.databinding.ItemAttachementBindingImpl;
import com.zalvolia.databinding.ItemBlockedBindingImpl;
import com.zalvolia.databinding.ItemBusinessListBindingImpl;
import com.zalvolia.databinding.ItemCategoryBindingImpl;
import com.zalvolia.databinding.ItemCommentsBindingImpl;
import com.zalvolia.databinding.ItemCoverHeaderBindingImpl;
import com.zalvolia.databinding.ItemEditRecentsBindingImpl;
import com.zalvolia.databinding.ItemFavMallsListBindingImpl;
import com.zalvolia.databinding.ItemFavouritemallsListBindingImpl;
import com.zalvolia.databinding.ItemFeedAdapterBindingImpl;
import com.zalvolia.databinding.ItemFeedAdapterOldBindingImpl;
import com.zalvolia.databinding.ItemFeedImagesBindingImpl;
import com.zalvolia.databinding.ItemFeedOrgPostDeletedBindingImpl;
import com.zalvolia.databinding.ItemFeedPollBindingImpl;
import com.zalvolia.databinding.ItemFeedPollingBindingImpl;
import com.zalvolia.databinding.ItemFeedTextBindingImpl;
import com.zalvolia.databinding.ItemFeedUndoBindingImpl;
import com.zalvolia.databinding.ItemFilterBindingImpl;
import com.zalvolia.databinding.ItemFollowersBindingImpl;
import com.zalvolia.databinding.ItemForwardMessageFollowersBindingImpl;
import com.zalvolia.databinding.ItemFragMediaParentBindingImpl;
import com.zalvolia.databinding.ItemFriendBindingImpl;
import com.zalvolia.databinding.ItemFriendSelectedBindingImpl;
import com.zalvolia.databinding.ItemGlobalReportBindingImpl;
import com.zalvolia.databinding.ItemImageviewBindingImpl;
import com.zalvolia.databinding.ItemLeftMessageBindingImpl;
import com.zalvolia.databinding.ItemNotificationBindingImpl;
import com.zalvolia.databinding.ItemZalvoliaStudioBindingImpl;
import com.zalvolia.databinding.ItemOfferPageBindingImpl;
import com.zalvolia.databinding.ItemProductBindingImpl;
import com.zalvolia.databinding.ItemProductMediaBindingImpl;
import com.zalvolia.databinding.ItemProductSizeBindingImpl;
import com.zalvolia.databinding.ItemProfileAboutDetailsBindingImpl;
import com.zalvolia.databinding.ItemProfileAboutNewPostBindingImpl;
import com.zalvolia.databinding.ItemProfileAboutStoriesBindingImpl;
import com.zalvolia.databinding.ItemProfileSharePostBindingImpl;
import com.zalvolia.databinding.ItemProfileVideoBindingImpl;
import com.zalvolia.databinding.ItemReviewFooterBindingImpl;
import com.zalvolia.databinding.ItemReviewFooterChildrenBindingImpl;
import com.zalvolia.databinding.ItemReviewHeaderBindingImpl;
import com.zalvolia.databinding.ItemReviewListBindingImpl;
import com.zalvolia.databinding.ItemRightMessageBindingImpl;
import com.zalvolia.databinding.ItemSeacrhGalleryBindingImpl;
import com.zalvolia.databinding.ItemSearchPeopleBindingImpl;
import com.zalvolia.databinding.ItemSearchResultsBindingImpl;
import com.zalvolia.databinding.ItemStudioGridBindingImpl;
import com.zalvolia.databinding.ItemSubCategoryBindingImpl;
import com.zalvolia.databinding.ItemSuggestedFollowersBindingImpl;
import com.zalvolia.databinding.ItemSuggestionBuissinessUsersBindingImpl;
import com.zalvolia.databinding.ItemSuggestionNormalUsersBindingImpl;
import com.zalvolia.databinding.ItemSuggestionsBindingImpl;
import com.zalvolia.databinding.ItemTrendingBindingImpl;
import com.zalvolia.databinding.ItemUserMentionBindingImpl;
import com.zalvolia.databinding.ItemVideoFillterBindingImpl;
import com.zalvolia.databinding.ItemWhoLikesFragmentBindingImpl;
import com.zalvolia.databinding.ListItemCategoryBindingImpl;
import com.zalvolia.databinding.ListItemLocationsBindingImpl;
import com.zalvolia.databinding.MultySearchTabButtonBindingImpl;
import com.zalvolia.databinding.NewAdapterConversationListBindingImpl;
import com.zalvolia.databinding.RepliesFragmentBindingImpl;
import com.zalvolia.databinding.ToolbarBindingImpl;
import com.zalvolia.databinding.VariantViewDetailsBindingImpl;
import com.zalvolia.databinding.VideoFillterFragmentBindingImpl;
import com.zalvolia.databinding.VideoPlayerViewBindingImpl;
import com.zalvolia.databinding.VideoPostViewBindingImpl;
import com.zalvolia.databinding.VideoViewBindingImpl;
import com.zalvolia.databinding.ViewSizesLeftPiecesBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's DataBinderMapper and declares no instance fields, so every instance
 * answers from the same static tables; collectDependencies adds the base adapters mapper alongside
 * it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 201 with no gaps and no repeats. getDataBinder treats 0 as not
   * found and groups ids with (id - 1) / 50, so id 1 is the first of block 0 and no constant may
   * be 0.
   */
  private static final int LAYOUT_ACTIVITYALLSUGGESTIONS = 1;

  private static final int LAYOUT_ACTIVITYBANCKDETAILS = 2;

  private static final int LAYOUT_ACTIVITYBUSINESSSIGNUP = 3;

  private static final int LAYOUT_ACTIVITYCANDYACCOUNT = 4;

  private static final int LAYOUT_ACTIVITYCONVERSATION = 5;

  private static final int LAYOUT_ACTIVITYCONVERSATIONFRIENDS = 6;

  private static final int LAYOUT_ACTIVITYCONVERSATIONHOME = 7;

  private static final int LAYOUT_ACTIVITYCONVERSATIONLIST = 8;

  private static final int LAYOUT_ACTIVITYCONVERSATIONUSERSSEARCH = 9;

  private static final int LAYOUT_ACTIVITYEDITRECENTS = 10;

  private static final int LAYOUT_ACTIVITYHELPER = 11;

  private static final int LAYOUT_ACTIVITYLAYOUTVARIANTDETAILS = 12;

  private static final int LAYOUT_ACTIVITYLOGINSELECTION = 13;

  private static final int LAYOUT_ACTIVITYMAIN = 14;

  private static final int LAYOUT_ACTIVITYMEDIAPLAY = 15;

  private static final int LAYOUT_ACTIVITYMULTISEARCH = 16;

  /**
   * This constant is the internal id for activity_zalvolia_robot, both in the lookup table and in
   * the switch; it lands in block 0 since (17 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ACTIVITYODCETROBOT = 17;

  private static final int LAYOUT_ACTIVITYSAVEDITEMS = 18;

  private static final int LAYOUT_ACTIVITYSWITCHPROFILES = 19;

  private static final int LAYOUT_ADAPTERCONVERSATIONLIST = 20;

  private static final int LAYOUT_ADAPTERCOOLDEALSMAIN = 21;

  private static final int LAYOUT_ADAPTERCOOLSEALSFILTERS = 22;

  private static final int LAYOUT_ADAPTERHIGHLITS = 23;

  private static final int LAYOUT_ADAPTERSAVEDITEMS = 24;

  private static final int LAYOUT_ADDLEFTREPLYVIEW = 25;

  private static final int LAYOUT_ADDRIGHTREPLYVIEW = 26;

  private static final int LAYOUT_APPBARLAYOUT = 27;

  private static final int LAYOUT_BOTTOMSUBLAYOUT = 28;

  private static final int LAYOUT_CHATITEMLEFTAUDIO = 29;

  private static final int LAYOUT_CHATITEMLEFTCONTACT = 30;

  private static final int LAYOUT_CHATITEMLEFTDOCUMENT = 31;

  private static final int LAYOUT_CHATITEMLEFTIMAGE = 32;

  private static final int LAYOUT_CHATITEMLEFTMESSAGE = 33;

  private static final int LAYOUT_CHATITEMLEFTVIDEO = 34;

  private static final int LAYOUT_CHATITEMRIGHTAUDIO = 35;

  private static final int LAYOUT_CHATITEMRIGHTCONTACT = 36;

  private static final int LAYOUT_CHATITEMRIGHTDOCUMENT = 37;

  private static final int LAYOUT_CHATITEMRIGHTIMAGE = 38;

  private static final int LAYOUT_CHATITEMRIGHTMESSAGE = 39;

  private static final int LAYOUT_CHATITEMRIGHTVIDEO = 40;

  private static final int LAYOUT_COLLECTIONITEM = 41;

  private static final int LAYOUT_COMMENTSFRAGMENT = 42;

  private static final int LAYOUT_CONVERSATIONITEMLEFTMESSAGE = 43;

  private static final int LAYOUT_CONVERSATIONITEMRIGHTMESSAGE = 44;

  private static final int LAYOUT_CUSTOMTOASTLAYOUT = 45;

  private static final int LAYOUT_DIALOGALERT = 46;

  private static final int LAYOUT_DIALOGCONVERSATIONOPTIONSMENU = 47;

  private static final int LAYOUT_DIALOGCREATECONVERSATION = 48;

  private static final int LAYOUT_DIALOGEDITREVIEW = 49;

  /**
   * The last id of block 0: (50 - 1) / 50 = 0, so internalGetViewDataBinding0 serves it;
   * renumbering across this edge means moving its case to another method.
   */
  private static final int LAYOUT_DIALOGLOADER = 50;

  /**
   * (51 - 1) / 50 = 1, so this is the first id handled by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_DUMMY = 51;

  private static final int LAYOUT_EMPTYDATAITEM = 52;

  private static final int LAYOUT_EXPLORECOLLECTIONITEM = 53;

  private static final int LAYOUT_FAVOURITEMALLSFRAGMENT = 54;

  private static final int LAYOUT_FRAGMENTABOUT = 55;

  private static final int LAYOUT_FRAGMENTADDBIO = 56;

  private static final int LAYOUT_FRAGMENTADDPHOTOSRAGMENT = 57;

  private static final int LAYOUT_FRAGMENTADDPROFILEDETAILS = 58;

  private static final int LAYOUT_FRAGMENTAPPROVETAG = 59;

  private static final int LAYOUT_FRAGMENTBFEED = 60;

  private static final int LAYOUT_FRAGMENTBFMEDIA = 61;

  private static final int LAYOUT_FRAGMENTBFOFFERDETAILS = 62;

  private static final int LAYOUT_FRAGMENTBFOFFERDETAILSOLD = 63;

  private static final int LAYOUT_FRAGMENTBFOFFERS = 64;

  private static final int LAYOUT_FRAGMENTBFOLLOWERS = 65;

  private static final int LAYOUT_FRAGMENTBFPRODUCT = 66;

  private static final int LAYOUT_FRAGMENTBFPRODUCTDETAILS = 67;

  private static final int LAYOUT_FRAGMENTBFREVIEW = 68;

  private static final int LAYOUT_FRAGMENTBFSORT = 69;

  private static final int LAYOUT_FRAGMENTBLOCKEDPEOPLE = 70;

  private static final int LAYOUT_FRAGMENTBSDMESSAGEOPTIONS = 71;

  private static final int LAYOUT_FRAGMENTBSDTRENDINGREPORT = 72;

  private static final int LAYOUT_FRAGMENTBUSINESSEDITPROFILE = 73;

  private static final int LAYOUT_FRAGMENTBUSINESSLIST = 74;

  private static final int LAYOUT_FRAGMENTBUSINESSPROFILE = 75;

  private static final int LAYOUT_FRAGMENTBUSINESSPROFILESETTINGS = 76;

  private static final int LAYOUT_FRAGMENTCHAT = 77;

  private static final int LAYOUT_FRAGMENTCHATINBOX = 78;

  private static final int LAYOUT_FRAGMENTCOLLEAGETAB = 79;

  private static final int LAYOUT_FRAGMENTCOLLECTION = 80;

  /**
   * LAYOUT_FRAGMENTCONTACTS is 82 although it is declared before LAYOUT_FRAGMENTCONTACTSYNC, which
   * is 81; only the numbers decide routing, and both fall in block 1 since 80 / 50 and 81 / 50 are
   * both 1.
   */
  private static final int LAYOUT_FRAGMENTCONTACTS = 82;

  /**
   * Value 81 pairs with fragment_contact_sync in every table, even though this constant is
   * declared after the one holding 82.
   */
  private static final int LAYOUT_FRAGMENTCONTACTSYNC = 81;

  private static final int LAYOUT_FRAGMENTCONVERSATION = 83;

  private static final int LAYOUT_FRAGMENTCOOLDEALS = 84;

  private static final int LAYOUT_FRAGMENTCOOLDEALSDETAILS = 85;

  private static final int LAYOUT_FRAGMENTCREATEBUSINESS = 86;

  private static final int LAYOUT_FRAGMENTCREATEHIGHLIGHTS = 87;

  private static final int LAYOUT_FRAGMENTDUMMY = 88;

  private static final int LAYOUT_FRAGMENTEDITEDUCATION = 89;

  private static final int LAYOUT_FRAGMENTEDITPROFILE = 90;

  private static final int LAYOUT_FRAGMENTEDITWORKEXPERIENCE = 91;

  private static final int LAYOUT_FRAGMENTEXPLORE = 92;

  private static final int LAYOUT_FRAGMENTFAVOURITEMALLSMENU = 93;

  private static final int LAYOUT_FRAGMENTFEEDHORIZONTAL = 94;

  private static final int LAYOUT_FRAGMENTFILTER = 95;

  private static final int LAYOUT_FRAGMENTFINDPEOPLES = 96;

  private static final int LAYOUT_FRAGMENTFOLLOWERS = 97;

  private static final int LAYOUT_FRAGMENTFRIENDREQUESTVIEW = 98;

  private static final int LAYOUT_FRAGMENTFRIENDS = 99;

  /**
   * The last id of block 1: (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTFRIENDSCHAT = 100;

  /**
   * (101 - 1) / 50 = 2, the first id served by internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTFRIENDSTAB = 101;

  private static final int LAYOUT_FRAGMENTGALLARY = 102;

  private static final int LAYOUT_FRAGMENTGAMES = 103;

  private static final int LAYOUT_FRAGMENTHELPERWEB = 104;

  private static final int LAYOUT_FRAGMENTIMAGESCROLL = 105;

  private static final int LAYOUT_FRAGMENTIMAGEVIEW = 106;

  private static final int LAYOUT_FRAGMENTMESSAGEFORWARD = 107;

  private static final int LAYOUT_FRAGMENTMUSIC = 108;

  private static final int LAYOUT_FRAGMENTMUSICTAB = 109;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 110;

  /**
   * Internal id for fragment_zalvolia_studio in both the lookup table and the switch; (111 - 1) /
   * 50 = 2.
   */
  private static final int LAYOUT_FRAGMENTODCETSTUDIO = 111;

  private static final int LAYOUT_FRAGMENTOFFERSCATEGORY = 112;

  private static final int LAYOUT_FRAGMENTPRODUCTIMAGES = 113;

  private static final int LAYOUT_FRAGMENTPROFILE = 114;

  private static final int LAYOUT_FRAGMENTPROFILECATEGORY = 115;

  private static final int LAYOUT_FRAGMENTPROFILESETTINGS = 116;

  private static final int LAYOUT_FRAGMENTPUBLICFIGURE = 117;

  private static final int LAYOUT_FRAGMENTREPORTPOST = 118;

  private static final int LAYOUT_FRAGMENTREPORTPOSTSUBMIT = 119;

  private static final int LAYOUT_FRAGMENTSEARCHCOMMON = 120;

  private static final int LAYOUT_FRAGMENTSEARCHPLACE = 121;

  private static final int LAYOUT_FRAGMENTSEARCHPOSTS = 122;

  private static final int LAYOUT_FRAGMENTSELLERACCOUNT = 123;

  private static final int LAYOUT_FRAGMENTSHARE = 124;

  private static final int LAYOUT_FRAGMENTSINGLEPOSTVIEW = 125;

  private static final int LAYOUT_FRAGMENTSUGGESTIONS = 126;

  private static final int LAYOUT_FRAGMENTTAGGEDPEOPLES = 127;

  private static final int LAYOUT_FRAGMENTTRENDING = 128;

  private static final int LAYOUT_FRAGMENTVIDEOS = 129;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 130;

  private static final int LAYOUT_FRIENDREQUESTITEM = 131;

  private static final int LAYOUT_GALLERYITEM = 132;

  private static final int LAYOUT_ITEMABOUTEDUCATION = 133;

  private static final int LAYOUT_ITEMABOUTHEADER = 134;

  private static final int LAYOUT_ITEMATTACHEMENT = 135;

  private static final int LAYOUT_ITEMBLOCKED = 136;

  private static final int LAYOUT_ITEMBUSINESSLIST = 137;

  private static final int LAYOUT_ITEMCATEGORY = 138;

  private static final int LAYOUT_ITEMCOMMENTS = 139;

  private static final int LAYOUT_ITEMCOVERHEADER = 140;

  private static final int LAYOUT_ITEMEDITRECENTS = 141;

  private static final int LAYOUT_ITEMFAVMALLSLIST = 142;

  private static final int LAYOUT_ITEMFAVOURITEMALLSLIST = 143;

  private static final int LAYOUT_ITEMFEEDADAPTER = 144;

  private static final int LAYOUT_ITEMFEEDADAPTEROLD = 145;

  private static final int LAYOUT_ITEMFEEDIMAGES = 146;

  private static final int LAYOUT_ITEMFEEDORGPOSTDELETED = 147;

  private static final int LAYOUT_ITEMFEEDPOLL = 148;

  private static final int LAYOUT_ITEMFEEDPOLLING = 149;

  /**
   * The last id of block 2: (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_ITEMFEEDTEXT = 150;

  /**
   * (151 - 1) / 50 = 3, the first id served by internalGetViewDataBinding3.
   */
  private static final int LAYOUT_ITEMFEEDUNDO = 151;

  private static final int LAYOUT_ITEMFILTER = 152;

  private static final int LAYOUT_ITEMFOLLOWERS = 153;

  private static final int LAYOUT_ITEMFORWARDMESSAGEFOLLOWERS = 154;

  private static final int LAYOUT_ITEMFRAGMEDIAPARENT = 155;

  private static final int LAYOUT_ITEMFRIEND = 156;

  private static final int LAYOUT_ITEMFRIENDSELECTED = 157;

  private static final int LAYOUT_ITEMGLOBALREPORT = 158;

  private static final int LAYOUT_ITEMIMAGEVIEW = 159;

  private static final int LAYOUT_ITEMLEFTMESSAGE = 160;

  private static final int LAYOUT_ITEMNOTIFICATION = 161;

  /**
   * Internal id for item_zalvolia_studio in both the lookup table and the switch; (162 - 1) / 50 =
   * 3.
   */
  private static final int LAYOUT_ITEMODCETSTUDIO = 162;

  private static final int LAYOUT_ITEMOFFERPAGE = 163;

  private static final int LAYOUT_ITEMPRODUCT = 164;

  private static final int LAYOUT_ITEMPRODUCTMEDIA = 165;

  private static final int LAYOUT_ITEMPRODUCTSIZE = 166;

  private static final int LAYOUT_ITEMPROFILEABOUTDETAILS = 167;

  private static final int LAYOUT_ITEMPROFILEABOUTNEWPOST = 168;

  private static final int LAYOUT_ITEMPROFILEABOUTSTORIES = 169;

  private static final int LAYOUT_ITEMPROFILESHAREPOST = 170;

  private static final int LAYOUT_ITEMPROFILEVIDEO = 171;

  private static final int LAYOUT_ITEMREVIEWFOOTER = 172;

  private static final int LAYOUT_ITEMREVIEWFOOTERCHILDREN = 173;

  private static final int LAYOUT_ITEMREVIEWHEADER = 174;

  private static final int LAYOUT_ITEMREVIEWLIST = 175;

  private static final int LAYOUT_ITEMRIGHTMESSAGE = 176;

  private static final int LAYOUT_ITEMSEACRHGALLERY = 177;

  private static final int LAYOUT_ITEMSEARCHPEOPLE = 178;

  private static final int LAYOUT_ITEMSEARCHRESULTS = 179;

  private static final int LAYOUT_ITEMSTUDIOGRID = 180;

  private static final int LAYOUT_ITEMSUBCATEGORY = 181;

  private static final int LAYOUT_ITEMSUGGESTEDFOLLOWERS = 182;

  private static final int LAYOUT_ITEMSUGGESTIONBUISSINESSUSERS = 183;

  private static final int LAYOUT_ITEMSUGGESTIONNORMALUSERS = 184;

  private static final int LAYOUT_ITEMSUGGESTIONS = 185;

  private static final int LAYOUT_ITEMTRENDING = 186;

  private static final int LAYOUT_ITEMUSERMENTION = 187;

  private static final int LAYOUT_ITEMVIDEOFILLTER = 188;

  private static final int LAYOUT_ITEMWHOLIKESFRAGMENT = 189;

  private static final int LAYOUT_LISTITEMCATEGORY = 190;

  private static final int LAYOUT_LISTITEMLOCATIONS = 191;

  private static final int LAYOUT_MULTYSEARCHTABBUTTON = 192;

  private static final int LAYOUT_NEWADAPTERCONVERSATIONLIST = 193;

  private static final int LAYOUT_REPLIESFRAGMENT = 194;

  private static final int LAYOUT_TOOLBAR = 195;

  private static final int LAYOUT_VARIANTVIEWDETAILS = 196;

  private static final int LAYOUT_VIDEOFILLTERFRAGMENT = 197;

  private static final int LAYOUT_VIDEOPLAYERVIEW = 198;

  private static final int LAYOUT_VIDEOPOSTVIEW = 199;

  /**
   * The last id of block 3: (200 - 1) / 50 = 3.
   */
  private static final int LAYOUT_VIDEOVIEW = 200;

  /**
   * The only id in block 4: (201 - 1) / 50 = 4. Further ids up to 250 would also give 4 and belong
   * in internalGetViewDataBinding4.
   */
  private static final int LAYOUT_VIEWSIZESLEFTPIECES = 201;

  /**
   * Maps R.layout resource ids to the internal ids above; 201 is only the starting capacity.
   * SparseIntArray.get yields 0 for a key it lacks, which is why 0 is never used as an internal
   * id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(201);

  static {
    // Each put pairs one layout with its internal id. A layout missing here makes getDataBinder
    // return null for it, even if a case for its id exists below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_suggestions, LAYOUT_ACTIVITYALLSUGGESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_banck_details, LAYOUT_ACTIVITYBANCKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_business_sign_up, LAYOUT_ACTIVITYBUSINESSSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_candy_account, LAYOUT_ACTIVITYCANDYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_conversation, LAYOUT_ACTIVITYCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_conversation_friends, LAYOUT_ACTIVITYCONVERSATIONFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_conversation_home, LAYOUT_ACTIVITYCONVERSATIONHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_conversation_list, LAYOUT_ACTIVITYCONVERSATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_conversation_users_search, LAYOUT_ACTIVITYCONVERSATIONUSERSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_recents, LAYOUT_ACTIVITYEDITRECENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_helper, LAYOUT_ACTIVITYHELPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_layout_variant_details, LAYOUT_ACTIVITYLAYOUTVARIANTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_selection, LAYOUT_ACTIVITYLOGINSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_media_play, LAYOUT_ACTIVITYMEDIAPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_multi_search, LAYOUT_ACTIVITYMULTISEARCH);
    // activity_zalvolia_robot is paired with the constant LAYOUT_ACTIVITYODCETROBOT, value 17, the
    // same pairing the switch case uses.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zalvolia_robot, LAYOUT_ACTIVITYODCETROBOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_saved_items, LAYOUT_ACTIVITYSAVEDITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_switch_profiles, LAYOUT_ACTIVITYSWITCHPROFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_conversation_list, LAYOUT_ADAPTERCONVERSATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_cooldeals_main, LAYOUT_ADAPTERCOOLDEALSMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_coolseals_filters, LAYOUT_ADAPTERCOOLSEALSFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_highlits, LAYOUT_ADAPTERHIGHLITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_saved_items, LAYOUT_ADAPTERSAVEDITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_left_reply_view, LAYOUT_ADDLEFTREPLYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_right_reply_view, LAYOUT_ADDRIGHTREPLYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_layout, LAYOUT_APPBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sub_layout, LAYOUT_BOTTOMSUBLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_left_audio, LAYOUT_CHATITEMLEFTAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_left_contact, LAYOUT_CHATITEMLEFTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_left_document, LAYOUT_CHATITEMLEFTDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_left_image, LAYOUT_CHATITEMLEFTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_left_message, LAYOUT_CHATITEMLEFTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_left_video, LAYOUT_CHATITEMLEFTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_right_audio, LAYOUT_CHATITEMRIGHTAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_right_contact, LAYOUT_CHATITEMRIGHTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_right_document, LAYOUT_CHATITEMRIGHTDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_right_image, LAYOUT_CHATITEMRIGHTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_right_message, LAYOUT_CHATITEMRIGHTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_right_video, LAYOUT_CHATITEMRIGHTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.collection_item, LAYOUT_COLLECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comments_fragment, LAYOUT_COMMENTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_item_left_message, LAYOUT_CONVERSATIONITEMLEFTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_item_right_message, LAYOUT_CONVERSATIONITEMRIGHTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_toast_layout, LAYOUT_CUSTOMTOASTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alert, LAYOUT_DIALOGALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_conversation_options_menu, LAYOUT_DIALOGCONVERSATIONOPTIONSMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_create_conversation, LAYOUT_DIALOGCREATECONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_review, LAYOUT_DIALOGEDITREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loader, LAYOUT_DIALOGLOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dummy, LAYOUT_DUMMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_data_item, LAYOUT_EMPTYDATAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.explore_collection_item, LAYOUT_EXPLORECOLLECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favourite_malls_fragment, LAYOUT_FAVOURITEMALLSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_bio, LAYOUT_FRAGMENTADDBIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_photosragment, LAYOUT_FRAGMENTADDPHOTOSRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_profile_details, LAYOUT_FRAGMENTADDPROFILEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_approve_tag, LAYOUT_FRAGMENTAPPROVETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bfeed, LAYOUT_FRAGMENTBFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bfmedia, LAYOUT_FRAGMENTBFMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bfoffer_details, LAYOUT_FRAGMENTBFOFFERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bfoffer_details_old, LAYOUT_FRAGMENTBFOFFERDETAILSOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bfoffers, LAYOUT_FRAGMENTBFOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bfollowers, LAYOUT_FRAGMENTBFOLLOWERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bfproduct, LAYOUT_FRAGMENTBFPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bfproduct_details, LAYOUT_FRAGMENTBFPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bfreview, LAYOUT_FRAGMENTBFREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bfsort, LAYOUT_FRAGMENTBFSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blocked_people, LAYOUT_FRAGMENTBLOCKEDPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bsd_message_options, LAYOUT_FRAGMENTBSDMESSAGEOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bsd_trending_report, LAYOUT_FRAGMENTBSDTRENDINGREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_business_edit_profile, LAYOUT_FRAGMENTBUSINESSEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_business_list, LAYOUT_FRAGMENTBUSINESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_business_profile, LAYOUT_FRAGMENTBUSINESSPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_business_profile_settings, LAYOUT_FRAGMENTBUSINESSPROFILESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_inbox, LAYOUT_FRAGMENTCHATINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_colleage_tab, LAYOUT_FRAGMENTCOLLEAGETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collection, LAYOUT_FRAGMENTCOLLECTION);
    // fragment_contact_sync (81) is put before fragment_contacts (82), the reverse of their
    // constant declarations; the order of puts has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_sync, LAYOUT_FRAGMENTCONTACTSYNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contacts, LAYOUT_FRAGMENTCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_conversation, LAYOUT_FRAGMENTCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cool_deals, LAYOUT_FRAGMENTCOOLDEALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cool_deals_details, LAYOUT_FRAGMENTCOOLDEALSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_business, LAYOUT_FRAGMENTCREATEBUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_highlights, LAYOUT_FRAGMENTCREATEHIGHLIGHTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dummy, LAYOUT_FRAGMENTDUMMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_education, LAYOUT_FRAGMENTEDITEDUCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_work_experience, LAYOUT_FRAGMENTEDITWORKEXPERIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_explore, LAYOUT_FRAGMENTEXPLORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favourite_malls_menu, LAYOUT_FRAGMENTFAVOURITEMALLSMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed_horizontal, LAYOUT_FRAGMENTFEEDHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter, LAYOUT_FRAGMENTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find_peoples, LAYOUT_FRAGMENTFINDPEOPLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_followers, LAYOUT_FRAGMENTFOLLOWERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friend_request_view, LAYOUT_FRAGMENTFRIENDREQUESTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friends, LAYOUT_FRAGMENTFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friends_chat, LAYOUT_FRAGMENTFRIENDSCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friends_tab, LAYOUT_FRAGMENTFRIENDSTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gallary, LAYOUT_FRAGMENTGALLARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_games, LAYOUT_FRAGMENTGAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_helper_web, LAYOUT_FRAGMENTHELPERWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_scroll, LAYOUT_FRAGMENTIMAGESCROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_view, LAYOUT_FRAGMENTIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_forward, LAYOUT_FRAGMENTMESSAGEFORWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_music, LAYOUT_FRAGMENTMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_music_tab, LAYOUT_FRAGMENTMUSICTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    // fragment_zalvolia_studio is paired with LAYOUT_FRAGMENTODCETSTUDIO, value 111, matching its
    // case in block 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zalvolia_studio, LAYOUT_FRAGMENTODCETSTUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offers_category, LAYOUT_FRAGMENTOFFERSCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_images, LAYOUT_FRAGMENTPRODUCTIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_category, LAYOUT_FRAGMENTPROFILECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_settings, LAYOUT_FRAGMENTPROFILESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_public_figure, LAYOUT_FRAGMENTPUBLICFIGURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_post, LAYOUT_FRAGMENTREPORTPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_post_submit, LAYOUT_FRAGMENTREPORTPOSTSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_common, LAYOUT_FRAGMENTSEARCHCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_place, LAYOUT_FRAGMENTSEARCHPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_posts, LAYOUT_FRAGMENTSEARCHPOSTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seller_account, LAYOUT_FRAGMENTSELLERACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share, LAYOUT_FRAGMENTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_single_post_view, LAYOUT_FRAGMENTSINGLEPOSTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_suggestions, LAYOUT_FRAGMENTSUGGESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tagged_peoples, LAYOUT_FRAGMENTTAGGEDPEOPLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trending, LAYOUT_FRAGMENTTRENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_videos, LAYOUT_FRAGMENTVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.friend_request_item, LAYOUT_FRIENDREQUESTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallery_item, LAYOUT_GALLERYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_about_education, LAYOUT_ITEMABOUTEDUCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_about_header, LAYOUT_ITEMABOUTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attachement, LAYOUT_ITEMATTACHEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_blocked, LAYOUT_ITEMBLOCKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_business_list, LAYOUT_ITEMBUSINESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category, LAYOUT_ITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comments, LAYOUT_ITEMCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cover_header, LAYOUT_ITEMCOVERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_recents, LAYOUT_ITEMEDITRECENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fav_malls_list, LAYOUT_ITEMFAVMALLSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_favouritemalls_list, LAYOUT_ITEMFAVOURITEMALLSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_adapter, LAYOUT_ITEMFEEDADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_adapter_old, LAYOUT_ITEMFEEDADAPTEROLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_images, LAYOUT_ITEMFEEDIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_org_post_deleted, LAYOUT_ITEMFEEDORGPOSTDELETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_poll, LAYOUT_ITEMFEEDPOLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_polling, LAYOUT_ITEMFEEDPOLLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_text, LAYOUT_ITEMFEEDTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_undo, LAYOUT_ITEMFEEDUNDO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter, LAYOUT_ITEMFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_followers, LAYOUT_ITEMFOLLOWERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_forward_message_followers, LAYOUT_ITEMFORWARDMESSAGEFOLLOWERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_frag_media_parent, LAYOUT_ITEMFRAGMEDIAPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friend, LAYOUT_ITEMFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friend_selected, LAYOUT_ITEMFRIENDSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_global_report, LAYOUT_ITEMGLOBALREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_imageview, LAYOUT_ITEMIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_left_message, LAYOUT_ITEMLEFTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    // item_zalvolia_studio is paired with LAYOUT_ITEMODCETSTUDIO, value 162, matching its case in
    // block 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_zalvolia_studio, LAYOUT_ITEMODCETSTUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offer_page, LAYOUT_ITEMOFFERPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product, LAYOUT_ITEMPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_media, LAYOUT_ITEMPRODUCTMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_size, LAYOUT_ITEMPRODUCTSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_about_details, LAYOUT_ITEMPROFILEABOUTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_about_new_post, LAYOUT_ITEMPROFILEABOUTNEWPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_about_stories, LAYOUT_ITEMPROFILEABOUTSTORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_share_post, LAYOUT_ITEMPROFILESHAREPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_video, LAYOUT_ITEMPROFILEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_review_footer, LAYOUT_ITEMREVIEWFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_review_footer_children, LAYOUT_ITEMREVIEWFOOTERCHILDREN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_review_header, LAYOUT_ITEMREVIEWHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_review_list, LAYOUT_ITEMREVIEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_right_message, LAYOUT_ITEMRIGHTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seacrh_gallery, LAYOUT_ITEMSEACRHGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_people, LAYOUT_ITEMSEARCHPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_results, LAYOUT_ITEMSEARCHRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_studio_grid, LAYOUT_ITEMSTUDIOGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sub_category, LAYOUT_ITEMSUBCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_suggested_followers, LAYOUT_ITEMSUGGESTEDFOLLOWERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_suggestion_buissiness_users, LAYOUT_ITEMSUGGESTIONBUISSINESSUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_suggestion_normal_users, LAYOUT_ITEMSUGGESTIONNORMALUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_suggestions, LAYOUT_ITEMSUGGESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trending, LAYOUT_ITEMTRENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_mention, LAYOUT_ITEMUSERMENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_fillter, LAYOUT_ITEMVIDEOFILLTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_who_likes_fragment, LAYOUT_ITEMWHOLIKESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_category, LAYOUT_LISTITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_locations, LAYOUT_LISTITEMLOCATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multy_search_tab_button, LAYOUT_MULTYSEARCHTABBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_adapter_conversation_list, LAYOUT_NEWADAPTERCONVERSATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.replies_fragment, LAYOUT_REPLIESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.variant_view_details, LAYOUT_VARIANTVIEWDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_fillter_fragment, LAYOUT_VIDEOFILLTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_player_view, LAYOUT_VIDEOPLAYERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_post_view, LAYOUT_VIDEOPOSTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_view, LAYOUT_VIDEOVIEW);
    // The last entry, internal id 201, is the only layout served by internalGetViewDataBinding4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_sizes_left_pieces, LAYOUT_VIEWSIZESLEFTPIECES);
  }

  /**
   * Serves internal ids 1 to 50, those for which (id - 1) / 50 = 0. The case for the id compares
   * the tag with the single tag string that layout's root carries and builds the binding from
   * component and view; any other tag throws IllegalArgumentException naming the layout and the
   * tag received. getDataBinder has already rejected a null tag, and the literal-first equals
   * would return false on null anyway.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Internal id 1, the lowest: (1 - 1) / 50 = 0 routes it here. The view passes only if its
      // tag is exactly layout/activity_all_suggestions_0, and the _0 suffix is part of the match.
      case  LAYOUT_ACTIVITYALLSUGGESTIONS: {
        if ("layout/activity_all_suggestions_0".equals(tag)) {
          return new ActivityAllSuggestionsBindingImpl(component, view);
        }
        // Reached for any other non-null tag; the message includes the received tag, so a log
        // shows which root view was handed in with this layout id.
        throw new IllegalArgumentException("The tag for activity_all_suggestions is invalid. Received: " + tag);
      }
      // Id 2 gives 1 / 50 = 0. A view tagged for a different layout, for example activity_helper,
      // reaches the throw below instead of building a binding.
      case  LAYOUT_ACTIVITYBANCKDETAILS: {
        if ("layout/activity_banck_details_0".equals(tag)) {
          return new ActivityBanckDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_banck_details is invalid. Received: " + tag);
      }
      // Id 3, block 0. Matching is plain String.equals on the literal, so a tag that differs only
      // in letter case still throws.
      case  LAYOUT_ACTIVITYBUSINESSSIGNUP: {
        if ("layout/activity_business_sign_up_0".equals(tag)) {
          return new ActivityBusinessSignUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_sign_up is invalid. Received: " + tag);
      }
      // Id 4; 3 / 50 = 0. The constructor receives the same component and view that getDataBinder
      // was given.
      case  LAYOUT_ACTIVITYCANDYACCOUNT: {
        if ("layout/activity_candy_account_0".equals(tag)) {
          return new ActivityCandyAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_candy_account is invalid. Received: " + tag);
      }
      // Id 5 in block 0. activity_conversation and activity_conversation_friends have distinct
      // tags, so each view can only build its own binding class.
      case  LAYOUT_ACTIVITYCONVERSATION: {
        if ("layout/activity_conversation_0".equals(tag)) {
          return new ActivityConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_conversation is invalid. Received: " + tag);
      }
      // Id 6; the tag must end in _friends_0 exactly, so a view carrying the shorter
      // activity_conversation tag is rejected here.
      case  LAYOUT_ACTIVITYCONVERSATIONFRIENDS: {
        if ("layout/activity_conversation_friends_0".equals(tag)) {
          return new ActivityConversationFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_conversation_friends is invalid. Received: " + tag);
      }
      // Id 7, (7 - 1) / 50 = 0. A mismatched tag never falls through to the next case: this block
      // either returns or throws.
      case  LAYOUT_ACTIVITYCONVERSATIONHOME: {
        if ("layout/activity_conversation_home_0".equals(tag)) {
          return new ActivityConversationHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_conversation_home is invalid. Received: " + tag);
      }
      // Id 8 in block 0. The constructor is only reached after the tag test, so no binding object
      // exists when the exception is thrown.
      case  LAYOUT_ACTIVITYCONVERSATIONLIST: {
        if ("layout/activity_conversation_list_0".equals(tag)) {
          return new ActivityConversationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_conversation_list is invalid. Received: " + tag);
      }
      // Id 9; 8 / 50 = 0. This is the longest tag in the block, and it is still compared as a
      // whole string with no prefix matching.
      case  LAYOUT_ACTIVITYCONVERSATIONUSERSSEARCH: {
        if ("layout/activity_conversation_users_search_0".equals(tag)) {
          return new ActivityConversationUsersSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_conversation_users_search is invalid. Received: " + tag);
      }
      // Id 10, block 0. activity_edit_recents and item_edit_recents (id 141) are separate layouts
      // with separate tags and binding classes.
      case  LAYOUT_ACTIVITYEDITRECENTS: {
        if ("layout/activity_edit_recents_0".equals(tag)) {
          return new ActivityEditRecentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_recents is invalid. Received: " + tag);
      }
      // Id 11; (11 - 1) / 50 = 0. A view tagged layout/activity_main_0 passed under this id
      // throws, because only the activity_helper tag is accepted.
      case  LAYOUT_ACTIVITYHELPER: {
        if ("layout/activity_helper_0".equals(tag)) {
          return new ActivityHelperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_helper is invalid. Received: " + tag);
      }
      // Id 12 in block 0. Only the tag naming activity_layout_variant_details passes;
      // variant_view_details (id 196) has its own case in block 3.
      case  LAYOUT_ACTIVITYLAYOUTVARIANTDETAILS: {
        if ("layout/activity_layout_variant_details_0".equals(tag)) {
          return new ActivityLayoutVariantDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_layout_variant_details is invalid. Received: " + tag);
      }
      // Id 13; 12 / 50 = 0, so internalGetViewDataBinding0 handles it and the other four block
      // methods never see it.
      case  LAYOUT_ACTIVITYLOGINSELECTION: {
        if ("layout/activity_login_selection_0".equals(tag)) {
          return new ActivityLoginSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_selection is invalid. Received: " + tag);
      }
      // Id 14: getDataBinder computes (14 - 1) / 50 = 0 and calls this method with 14, which
      // matches here; a tag of layout/activity_main_0 then returns ActivityMainBindingImpl.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      // Id 15, block 0. A tag that is not a String, such as an Integer, also fails equals and ends
      // in the throw below.
      case  LAYOUT_ACTIVITYMEDIAPLAY: {
        if ("layout/activity_media_play_0".equals(tag)) {
          return new ActivityMediaPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_media_play is invalid. Received: " + tag);
      }
      // Id 16; 15 / 50 = 0. activity_multi_search and multy_search_tab_button (id 192) are
      // different layouts, and each checks only its own tag.
      case  LAYOUT_ACTIVITYMULTISEARCH: {
        if ("layout/activity_multi_search_0".equals(tag)) {
          return new ActivityMultiSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_multi_search is invalid. Received: " + tag);
      }
      // Id 17 uses the constant LAYOUT_ACTIVITYODCETROBOT and accepts only the
      // activity_zalvolia_robot tag; (17 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYODCETROBOT: {
        if ("layout/activity_zalvolia_robot_0".equals(tag)) {
          return new ActivityZalvoliaRobotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zalvolia_robot is invalid. Received: " + tag);
      }
      // Id 18 in block 0. adapter_saved_items (id 24) is a separate case with its own tag a few
      // cases further down.
      case  LAYOUT_ACTIVITYSAVEDITEMS: {
        if ("layout/activity_saved_items_0".equals(tag)) {
          return new ActivitySavedItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_saved_items is invalid. Received: " + tag);
      }
      // Id 19; 18 / 50 = 0. On success the new binding goes straight back to getDataBinder, which
      // returns it unchanged.
      case  LAYOUT_ACTIVITYSWITCHPROFILES: {
        if ("layout/activity_switch_profiles_0".equals(tag)) {
          return new ActivitySwitchProfilesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_switch_profiles is invalid. Received: " + tag);
      }
      // Id 20, block 0. new_adapter_conversation_list (id 193) has a different tag, so the two
      // cannot be swapped at a call site.
      case  LAYOUT_ADAPTERCONVERSATIONLIST: {
        if ("layout/adapter_conversation_list_0".equals(tag)) {
          return new AdapterConversationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_conversation_list is invalid. Received: " + tag);
      }
      // Id 21; (21 - 1) / 50 = 0. The tag text must match adapter_cooldeals_main exactly as
      // spelled.
      case  LAYOUT_ADAPTERCOOLDEALSMAIN: {
        if ("layout/adapter_cooldeals_main_0".equals(tag)) {
          return new AdapterCooldealsMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_cooldeals_main is invalid. Received: " + tag);
      }
      // Id 22 in block 0. The tag literal here and the matching key in InnerLayoutIdLookup are the
      // same string; editing one without the other makes getLayoutId and this check disagree.
      case  LAYOUT_ADAPTERCOOLSEALSFILTERS: {
        if ("layout/adapter_coolseals_filters_0".equals(tag)) {
          return new AdapterCoolsealsFiltersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_coolseals_filters is invalid. Received: " + tag);
      }
      // Id 23; 22 / 50 = 0. As in every case, the tag is checked before any constructor runs.
      case  LAYOUT_ADAPTERHIGHLITS: {
        if ("layout/adapter_highlits_0".equals(tag)) {
          return new AdapterHighlitsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_highlits is invalid. Received: " + tag);
      }
      // Id 24, block 0. activity_saved_items at id 18 lives in the same method under its own tag.
      case  LAYOUT_ADAPTERSAVEDITEMS: {
        if ("layout/adapter_saved_items_0".equals(tag)) {
          return new AdapterSavedItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_saved_items is invalid. Received: " + tag);
      }
      // Id 25; (25 - 1) / 50 = 0. The left and right reply views are separate layouts, ids 25 and
      // 26, each accepting only its own tag.
      case  LAYOUT_ADDLEFTREPLYVIEW: {
        if ("layout/add_left_reply_view_0".equals(tag)) {
          return new AddLeftReplyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_left_reply_view is invalid. Received: " + tag);
      }
      // Id 26 in block 0. A view tagged for add_left_reply_view fails here and throws rather than
      // building the right-hand binding.
      case  LAYOUT_ADDRIGHTREPLYVIEW: {
        if ("layout/add_right_reply_view_0".equals(tag)) {
          return new AddRightReplyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_right_reply_view is invalid. Received: " + tag);
      }
      // Id 27; 26 / 50 = 0. The tag must be exactly layout/app_bar_layout_0; toolbar (id 195) is a
      // different layout.
      case  LAYOUT_APPBARLAYOUT: {
        if ("layout/app_bar_layout_0".equals(tag)) {
          return new AppBarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_layout is invalid. Received: " + tag);
      }
      // Id 28, block 0. A null tag cannot arrive here because getDataBinder throws
      // RuntimeException first.
      case  LAYOUT_BOTTOMSUBLAYOUT: {
        if ("layout/bottom_sub_layout_0".equals(tag)) {
          return new BottomSubLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sub_layout is invalid. Received: " + tag);
      }
      // Id 29 starts the six left-side chat item layouts, ids 29 to 34; all sit in block 0 since
      // (34 - 1) / 50 = 0.
      case  LAYOUT_CHATITEMLEFTAUDIO: {
        if ("layout/chat_item_left_audio_0".equals(tag)) {
          return new ChatItemLeftAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_left_audio is invalid. Received: " + tag);
      }
      // Id 30. Each chat item case accepts only the tag of its own layout, so contact and document
      // views cannot share a binding.
      case  LAYOUT_CHATITEMLEFTCONTACT: {
        if ("layout/chat_item_left_contact_0".equals(tag)) {
          return new ChatItemLeftContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_left_contact is invalid. Received: " + tag);
      }
      // Id 31 in block 0. The exception names chat_item_left_document, the layout expected, while
      // Received shows the tag that arrived.
      case  LAYOUT_CHATITEMLEFTDOCUMENT: {
        if ("layout/chat_item_left_document_0".equals(tag)) {
          return new ChatItemLeftDocumentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_left_document is invalid. Received: " + tag);
      }
      // Id 32; (32 - 1) / 50 = 0. The left and right image items, ids 32 and 38, reject each
      // other's tags.
      case  LAYOUT_CHATITEMLEFTIMAGE: {
        if ("layout/chat_item_left_image_0".equals(tag)) {
          return new ChatItemLeftImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_left_image is invalid. Received: " + tag);
      }
      // Id 33, block 0. conversation_item_left_message (id 43) and item_left_message (id 160) are
      // distinct layouts with their own cases.
      case  LAYOUT_CHATITEMLEFTMESSAGE: {
        if ("layout/chat_item_left_message_0".equals(tag)) {
          return new ChatItemLeftMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_left_message is invalid. Received: " + tag);
      }
      // Id 34, the last left-side chat item; the right-side set follows at ids 35 to 40.
      case  LAYOUT_CHATITEMLEFTVIDEO: {
        if ("layout/chat_item_left_video_0".equals(tag)) {
          return new ChatItemLeftVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_left_video is invalid. Received: " + tag);
      }
      // Id 35; 34 / 50 = 0. The first of the right-side chat items, matched only by its own tag.
      case  LAYOUT_CHATITEMRIGHTAUDIO: {
        if ("layout/chat_item_right_audio_0".equals(tag)) {
          return new ChatItemRightAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_right_audio is invalid. Received: " + tag);
      }
      // Id 36 in block 0. A tag for chat_item_left_contact reaching this case throws.
      case  LAYOUT_CHATITEMRIGHTCONTACT: {
        if ("layout/chat_item_right_contact_0".equals(tag)) {
          return new ChatItemRightContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_right_contact is invalid. Received: " + tag);
      }
      // Id 37; (37 - 1) / 50 = 0. Returns ChatItemRightDocumentBindingImpl only for the exact
      // right-document tag.
      case  LAYOUT_CHATITEMRIGHTDOCUMENT: {
        if ("layout/chat_item_right_document_0".equals(tag)) {
          return new ChatItemRightDocumentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_right_document is invalid. Received: " + tag);
      }
      // Id 38, block 0. The paired left image layout is id 32, a few cases above.
      case  LAYOUT_CHATITEMRIGHTIMAGE: {
        if ("layout/chat_item_right_image_0".equals(tag)) {
          return new ChatItemRightImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_right_image is invalid. Received: " + tag);
      }
      // Id 39; 38 / 50 = 0. chat_item_left_message (id 33) and item_right_message (id 176) are
      // other layouts with their own tags.
      case  LAYOUT_CHATITEMRIGHTMESSAGE: {
        if ("layout/chat_item_right_message_0".equals(tag)) {
          return new ChatItemRightMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_right_message is invalid. Received: " + tag);
      }
      // Id 40 ends the right-side chat items; (40 - 1) / 50 = 0.
      case  LAYOUT_CHATITEMRIGHTVIDEO: {
        if ("layout/chat_item_right_video_0".equals(tag)) {
          return new ChatItemRightVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_right_video is invalid. Received: " + tag);
      }
      // Id 41 in block 0. explore_collection_item (id 53) is a different layout and is handled in
      // block 1.
      case  LAYOUT_COLLECTIONITEM: {
        if ("layout/collection_item_0".equals(tag)) {
          return new CollectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for collection_item is invalid. Received: " + tag);
      }
      // Id 42; 41 / 50 = 0. comments_fragment and replies_fragment (id 194) accept different tags.
      case  LAYOUT_COMMENTSFRAGMENT: {
        if ("layout/comments_fragment_0".equals(tag)) {
          return new CommentsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comments_fragment is invalid. Received: " + tag);
      }
      // Id 43, block 0. Only the tag layout/conversation_item_left_message_0 passes.
      case  LAYOUT_CONVERSATIONITEMLEFTMESSAGE: {
        if ("layout/conversation_item_left_message_0".equals(tag)) {
          return new ConversationItemLeftMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conversation_item_left_message is invalid. Received: " + tag);
      }
      // Id 44; (44 - 1) / 50 = 0. The left counterpart is id 43, directly above.
      case  LAYOUT_CONVERSATIONITEMRIGHTMESSAGE: {
        if ("layout/conversation_item_right_message_0".equals(tag)) {
          return new ConversationItemRightMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conversation_item_right_message is invalid. Received: " + tag);
      }
      // Id 45 in block 0. The constructor receives the tagged root view itself, not a copy or a
      // child.
      case  LAYOUT_CUSTOMTOASTLAYOUT: {
        if ("layout/custom_toast_layout_0".equals(tag)) {
          return new CustomToastLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_toast_layout is invalid. Received: " + tag);
      }
      // Id 46; 45 / 50 = 0. The first of five dialog layouts, ids 46 to 50, all served by this
      // method.
      case  LAYOUT_DIALOGALERT: {
        if ("layout/dialog_alert_0".equals(tag)) {
          return new DialogAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alert is invalid. Received: " + tag);
      }
      // Id 47, block 0. A view with the dialog_alert tag passed under this id throws.
      case  LAYOUT_DIALOGCONVERSATIONOPTIONSMENU: {
        if ("layout/dialog_conversation_options_menu_0".equals(tag)) {
          return new DialogConversationOptionsMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_conversation_options_menu is invalid. Received: " + tag);
      }
      // Id 48; (48 - 1) / 50 = 0. The exception text names dialog_create_conversation, the
      // expected layout, followed by the tag actually found.
      case  LAYOUT_DIALOGCREATECONVERSATION: {
        if ("layout/dialog_create_conversation_0".equals(tag)) {
          return new DialogCreateConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_create_conversation is invalid. Received: " + tag);
      }
      // Id 49 in block 0. fragment_bfreview (id 68) is a different layout with its own tag in
      // block 1.
      case  LAYOUT_DIALOGEDITREVIEW: {
        if ("layout/dialog_edit_review_0".equals(tag)) {
          return new DialogEditReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_review is invalid. Received: " + tag);
      }
      // Id 50 is the highest id here: (50 - 1) / 50 = 0, while 51 would give 1 and go to
      // internalGetViewDataBinding1.
      case  LAYOUT_DIALOGLOADER: {
        if ("layout/dialog_loader_0".equals(tag)) {
          return new DialogLoaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loader is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case in this switch; getDataBinder then returns this null to
    // its caller.
    return null;
  }

  /**
   * Serves internal ids 51 to 100, those for which (id - 1) / 50 = 1. Each case compares the tag
   * with one literal and either builds that layout's binding or throws IllegalArgumentException;
   * an id with no case here falls to the null at the end.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51, the first of block 1: (51 - 1) / 50 = 1. dummy and fragment_dummy (id 88) are
      // separate layouts.
      case  LAYOUT_DUMMY: {
        if ("layout/dummy_0".equals(tag)) {
          return new DummyBindingImpl(component, view);
        }
        // Same failure as every other case: the message names the expected layout and includes the
        // tag that was found.
        throw new IllegalArgumentException("The tag for dummy is invalid. Received: " + tag);
      }
      // Id 52; 51 / 50 = 1. The tag must be exactly layout/empty_data_item_0.
      case  LAYOUT_EMPTYDATAITEM: {
        if ("layout/empty_data_item_0".equals(tag)) {
          return new EmptyDataItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_data_item is invalid. Received: " + tag);
      }
      // Id 53 in block 1; collection_item at id 41 is served by block 0 instead.
      case  LAYOUT_EXPLORECOLLECTIONITEM: {
        if ("layout/explore_collection_item_0".equals(tag)) {
          return new ExploreCollectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_collection_item is invalid. Received: " + tag);
      }
      // Id 54; (54 - 1) / 50 = 1. fragment_favourite_malls_menu (id 93) is a different layout with
      // its own tag.
      case  LAYOUT_FAVOURITEMALLSFRAGMENT: {
        if ("layout/favourite_malls_fragment_0".equals(tag)) {
          return new FavouriteMallsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for favourite_malls_fragment is invalid. Received: " + tag);
      }
      // Id 55, block 1. A view with any tag other than the fragment_about one throws here.
      case  LAYOUT_FRAGMENTABOUT: {
        if ("layout/fragment_about_0".equals(tag)) {
          return new FragmentAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
      }
      // Id 56; 55 / 50 = 1. The returned binding wraps the same view getDataBinder received.
      case  LAYOUT_FRAGMENTADDBIO: {
        if ("layout/fragment_add_bio_0".equals(tag)) {
          return new FragmentAddBioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_bio is invalid. Received: " + tag);
      }
      // Id 57 in block 1. The tag literal must stay identical, letter for letter, to the key in
      // InnerLayoutIdLookup.
      case  LAYOUT_FRAGMENTADDPHOTOSRAGMENT: {
        if ("layout/fragment_add_photosragment_0".equals(tag)) {
          return new FragmentAddPhotosragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_photosragment is invalid. Received: " + tag);
      }
      // Id 58; (58 - 1) / 50 = 1. fragment_add_bio at id 56 has its own tag and does not match
      // here.
      case  LAYOUT_FRAGMENTADDPROFILEDETAILS: {
        if ("layout/fragment_add_profile_details_0".equals(tag)) {
          return new FragmentAddProfileDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_profile_details is invalid. Received: " + tag);
      }
      // Id 59, block 1. Only layout/fragment_approve_tag_0 builds FragmentApproveTagBindingImpl.
      case  LAYOUT_FRAGMENTAPPROVETAG: {
        if ("layout/fragment_approve_tag_0".equals(tag)) {
          return new FragmentApproveTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_approve_tag is invalid. Received: " + tag);
      }
      // Id 60; 59 / 50 = 1. The fragment_bf layouts run from id 60 to id 69, all within this
      // method.
      case  LAYOUT_FRAGMENTBFEED: {
        if ("layout/fragment_bfeed_0".equals(tag)) {
          return new FragmentBfeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bfeed is invalid. Received: " + tag);
      }
      // Id 61 in block 1. A view tagged for fragment_bfeed under this id throws.
      case  LAYOUT_FRAGMENTBFMEDIA: {
        if ("layout/fragment_bfmedia_0".equals(tag)) {
          return new FragmentBfmediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bfmedia is invalid. Received: " + tag);
      }
      // Id 62; (62 - 1) / 50 = 1. fragment_bfoffer_details and fragment_bfoffer_details_old (id
      // 63) differ only in suffix, and equals tells them apart.
      case  LAYOUT_FRAGMENTBFOFFERDETAILS: {
        if ("layout/fragment_bfoffer_details_0".equals(tag)) {
          return new FragmentBfofferDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bfoffer_details is invalid. Received: " + tag);
      }
      // Id 63, block 1. The tag must include _old_0; the shorter details tag fails.
      case  LAYOUT_FRAGMENTBFOFFERDETAILSOLD: {
        if ("layout/fragment_bfoffer_details_old_0".equals(tag)) {
          return new FragmentBfofferDetailsOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bfoffer_details_old is invalid. Received: " + tag);
      }
      // Id 64; 63 / 50 = 1. Only the exact fragment_bfoffers tag passes.
      case  LAYOUT_FRAGMENTBFOFFERS: {
        if ("layout/fragment_bfoffers_0".equals(tag)) {
          return new FragmentBfoffersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bfoffers is invalid. Received: " + tag);
      }
      // Id 65 in block 1; fragment_followers at id 97 is a separate case further down.
      case  LAYOUT_FRAGMENTBFOLLOWERS: {
        if ("layout/fragment_bfollowers_0".equals(tag)) {
          return new FragmentBfollowersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bfollowers is invalid. Received: " + tag);
      }
      // Id 66; (66 - 1) / 50 = 1. The fragment_bfproduct_details tag (id 67) is longer and does
      // not match here.
      case  LAYOUT_FRAGMENTBFPRODUCT: {
        if ("layout/fragment_bfproduct_0".equals(tag)) {
          return new FragmentBfproductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bfproduct is invalid. Received: " + tag);
      }
      // Id 67, block 1. On a wrong tag the exception names fragment_bfproduct_details and shows
      // the tag received.
      case  LAYOUT_FRAGMENTBFPRODUCTDETAILS: {
        if ("layout/fragment_bfproduct_details_0".equals(tag)) {
          return new FragmentBfproductDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bfproduct_details is invalid. Received: " + tag);
      }
      // Id 68; 67 / 50 = 1. dialog_edit_review at id 49 is a separate layout in block 0.
      case  LAYOUT_FRAGMENTBFREVIEW: {
        if ("layout/fragment_bfreview_0".equals(tag)) {
          return new FragmentBfreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bfreview is invalid. Received: " + tag);
      }
      // Id 69 in block 1, the last of the fragment_bf group.
      case  LAYOUT_FRAGMENTBFSORT: {
        if ("layout/fragment_bfsort_0".equals(tag)) {
          return new FragmentBfsortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bfsort is invalid. Received: " + tag);
      }
      // Id 70; (70 - 1) / 50 = 1. item_blocked (id 136) is its own layout, handled in block 2.
      case  LAYOUT_FRAGMENTBLOCKEDPEOPLE: {
        if ("layout/fragment_blocked_people_0".equals(tag)) {
          return new FragmentBlockedPeopleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blocked_people is invalid. Received: " + tag);
      }
      // Id 71, block 1. fragment_bsd_message_options and fragment_bsd_trending_report (id 72)
      // accept different tags.
      case  LAYOUT_FRAGMENTBSDMESSAGEOPTIONS: {
        if ("layout/fragment_bsd_message_options_0".equals(tag)) {
          return new FragmentBsdMessageOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bsd_message_options is invalid. Received: " + tag);
      }
      // Id 72; 71 / 50 = 1. Only the trending report tag passes here.
      case  LAYOUT_FRAGMENTBSDTRENDINGREPORT: {
        if ("layout/fragment_bsd_trending_report_0".equals(tag)) {
          return new FragmentBsdTrendingReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bsd_trending_report is invalid. Received: " + tag);
      }
      // Id 73 in block 1; fragment_edit_profile at id 90 is a different case.
      case  LAYOUT_FRAGMENTBUSINESSEDITPROFILE: {
        if ("layout/fragment_business_edit_profile_0".equals(tag)) {
          return new FragmentBusinessEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_business_edit_profile is invalid. Received: " + tag);
      }
      // Id 74; (74 - 1) / 50 = 1. item_business_list (id 137) has a separate tag in block 2.
      case  LAYOUT_FRAGMENTBUSINESSLIST: {
        if ("layout/fragment_business_list_0".equals(tag)) {
          return new FragmentBusinessListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_business_list is invalid. Received: " + tag);
      }
      // Id 75, block 1. fragment_business_profile_settings (id 76) has a longer tag and its own
      // case.
      case  LAYOUT_FRAGMENTBUSINESSPROFILE: {
        if ("layout/fragment_business_profile_0".equals(tag)) {
          return new FragmentBusinessProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_business_profile is invalid. Received: " + tag);
      }
      // Id 76; 75 / 50 = 1. fragment_profile_settings at id 116 is a separate layout in block 2.
      case  LAYOUT_FRAGMENTBUSINESSPROFILESETTINGS: {
        if ("layout/fragment_business_profile_settings_0".equals(tag)) {
          return new FragmentBusinessProfileSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_business_profile_settings is invalid. Received: " + tag);
      }
      // Id 77 in block 1. fragment_chat_inbox (id 78) and fragment_friends_chat (id 100) are
      // separate layouts.
      case  LAYOUT_FRAGMENTCHAT: {
        if ("layout/fragment_chat_0".equals(tag)) {
          return new FragmentChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
      }
      // Id 78; (78 - 1) / 50 = 1. The tag must be layout/fragment_chat_inbox_0 exactly.
      case  LAYOUT_FRAGMENTCHATINBOX: {
        if ("layout/fragment_chat_inbox_0".equals(tag)) {
          return new FragmentChatInboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_inbox is invalid. Received: " + tag);
      }
      // Id 79, block 1. The tag literal must match the key InnerLayoutIdLookup stores for
      // fragment_colleage_tab.
      case  LAYOUT_FRAGMENTCOLLEAGETAB: {
        if ("layout/fragment_colleage_tab_0".equals(tag)) {
          return new FragmentColleageTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_colleage_tab is invalid. Received: " + tag);
      }
      // Id 80; 79 / 50 = 1. fragment_collection and collection_item (id 41) are different layouts.
      case  LAYOUT_FRAGMENTCOLLECTION: {
        if ("layout/fragment_collection_0".equals(tag)) {
          return new FragmentCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collection is invalid. Received: " + tag);
      }
      // Id 81, fragment_contact_sync, comes before id 82 here as in the lookup table, though its
      // constant is declared after fragment_contacts; (81 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTCONTACTSYNC: {
        if ("layout/fragment_contact_sync_0".equals(tag)) {
          return new FragmentContactSyncBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_sync is invalid. Received: " + tag);
      }
      // Id 82; (82 - 1) / 50 = 1. Case order inside the switch does not matter, only that the id
      // has a case in block 1.
      case  LAYOUT_FRAGMENTCONTACTS: {
        if ("layout/fragment_contacts_0".equals(tag)) {
          return new FragmentContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contacts is invalid. Received: " + tag);
      }
      // Id 83 in block 1; activity_conversation (id 5) is a different layout in block 0.
      case  LAYOUT_FRAGMENTCONVERSATION: {
        if ("layout/fragment_conversation_0".equals(tag)) {
          return new FragmentConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_conversation is invalid. Received: " + tag);
      }
      // Id 84; 83 / 50 = 1. fragment_cool_deals_details (id 85) has a longer tag and does not
      // match here.
      case  LAYOUT_FRAGMENTCOOLDEALS: {
        if ("layout/fragment_cool_deals_0".equals(tag)) {
          return new FragmentCoolDealsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cool_deals is invalid. Received: " + tag);
      }
      // Id 85, block 1. Only the details tag builds FragmentCoolDealsDetailsBindingImpl.
      case  LAYOUT_FRAGMENTCOOLDEALSDETAILS: {
        if ("layout/fragment_cool_deals_details_0".equals(tag)) {
          return new FragmentCoolDealsDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cool_deals_details is invalid. Received: " + tag);
      }
      // Id 86; (86 - 1) / 50 = 1. activity_business_sign_up (id 3) is a separate layout.
      case  LAYOUT_FRAGMENTCREATEBUSINESS: {
        if ("layout/fragment_create_business_0".equals(tag)) {
          return new FragmentCreateBusinessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_business is invalid. Received: " + tag);
      }
      // Id 87 in block 1. adapter_highlits (id 23) is a different layout in block 0.
      case  LAYOUT_FRAGMENTCREATEHIGHLIGHTS: {
        if ("layout/fragment_create_highlights_0".equals(tag)) {
          return new FragmentCreateHighlightsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_highlights is invalid. Received: " + tag);
      }
      // Id 88; 87 / 50 = 1. The dummy layout at id 51 is separate and checks its own tag.
      case  LAYOUT_FRAGMENTDUMMY: {
        if ("layout/fragment_dummy_0".equals(tag)) {
          return new FragmentDummyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dummy is invalid. Received: " + tag);
      }
      // Id 89, block 1; item_about_education (id 133) is its own layout.
      case  LAYOUT_FRAGMENTEDITEDUCATION: {
        if ("layout/fragment_edit_education_0".equals(tag)) {
          return new FragmentEditEducationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_education is invalid. Received: " + tag);
      }
      // Id 90; (90 - 1) / 50 = 1. fragment_business_edit_profile at id 73 has its own tag.
      case  LAYOUT_FRAGMENTEDITPROFILE: {
        if ("layout/fragment_edit_profile_0".equals(tag)) {
          return new FragmentEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
      }
      // Id 91 in block 1. Only layout/fragment_edit_work_experience_0 passes.
      case  LAYOUT_FRAGMENTEDITWORKEXPERIENCE: {
        if ("layout/fragment_edit_work_experience_0".equals(tag)) {
          return new FragmentEditWorkExperienceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_work_experience is invalid. Received: " + tag);
      }
      // Id 92; 91 / 50 = 1. explore_collection_item (id 53) is a different layout.
      case  LAYOUT_FRAGMENTEXPLORE: {
        if ("layout/fragment_explore_0".equals(tag)) {
          return new FragmentExploreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_explore is invalid. Received: " + tag);
      }
      // Id 93, block 1; favourite_malls_fragment at id 54 accepts a different tag.
      case  LAYOUT_FRAGMENTFAVOURITEMALLSMENU: {
        if ("layout/fragment_favourite_malls_menu_0".equals(tag)) {
          return new FragmentFavouriteMallsMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favourite_malls_menu is invalid. Received: " + tag);
      }
      // Id 94; (94 - 1) / 50 = 1. The exception for a wrong tag names fragment_feed_horizontal.
      case  LAYOUT_FRAGMENTFEEDHORIZONTAL: {
        if ("layout/fragment_feed_horizontal_0".equals(tag)) {
          return new FragmentFeedHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feed_horizontal is invalid. Received: " + tag);
      }
      // Id 95 in block 1; item_filter (id 152) is handled in block 3.
      case  LAYOUT_FRAGMENTFILTER: {
        if ("layout/fragment_filter_0".equals(tag)) {
          return new FragmentFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filter is invalid. Received: " + tag);
      }
      // Id 96; 95 / 50 = 1. Only the fragment_find_peoples tag builds this binding.
      case  LAYOUT_FRAGMENTFINDPEOPLES: {
        if ("layout/fragment_find_peoples_0".equals(tag)) {
          return new FragmentFindPeoplesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find_peoples is invalid. Received: " + tag);
      }
      // Id 97, block 1. fragment_bfollowers (id 65) and item_followers (id 153) are other layouts.
      case  LAYOUT_FRAGMENTFOLLOWERS: {
        if ("layout/fragment_followers_0".equals(tag)) {
          return new FragmentFollowersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_followers is invalid. Received: " + tag);
      }
      // Id 98; (98 - 1) / 50 = 1. friend_request_item (id 131) is a separate layout.
      case  LAYOUT_FRAGMENTFRIENDREQUESTVIEW: {
        if ("layout/fragment_friend_request_view_0".equals(tag)) {
          return new FragmentFriendRequestViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friend_request_view is invalid. Received: " + tag);
      }
      // Id 99 in block 1. fragment_friends_chat and fragment_friends_tab have longer tags that do
      // not match here.
      case  LAYOUT_FRAGMENTFRIENDS: {
        if ("layout/fragment_friends_0".equals(tag)) {
          return new FragmentFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friends is invalid. Received: " + tag);
      }
      // Id 100 is the last of block 1: (100 - 1) / 50 = 1, while 101 gives 2.
      case  LAYOUT_FRAGMENTFRIENDSCHAT: {
        if ("layout/fragment_friends_chat_0".equals(tag)) {
          return new FragmentFriendsChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friends_chat is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case in this switch; the null goes back through
    // getDataBinder.
    return null;
  }

  /**
   * Serves internal ids 101 to 150, those for which (id - 1) / 50 = 2; each case builds one
   * binding on an exact tag match and throws IllegalArgumentException otherwise.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 101, the first of block 2: (101 - 1) / 50 = 2. fragment_friends (id 99) stays in block
      // 1.
      case  LAYOUT_FRAGMENTFRIENDSTAB: {
        if ("layout/fragment_friends_tab_0".equals(tag)) {
          return new FragmentFriendsTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friends_tab is invalid. Received: " + tag);
      }
      // Id 102; 101 / 50 = 2. The tag literal must stay identical to the matching
      // InnerLayoutIdLookup key for fragment_gallary.
      case  LAYOUT_FRAGMENTGALLARY: {
        if ("layout/fragment_gallary_0".equals(tag)) {
          return new FragmentGallaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gallary is invalid. Received: " + tag);
      }
      // Id 103 in block 2. Only layout/fragment_games_0 passes.
      case  LAYOUT_FRAGMENTGAMES: {
        if ("layout/fragment_games_0".equals(tag)) {
          return new FragmentGamesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_games is invalid. Received: " + tag);
      }
      // Id 104; (104 - 1) / 50 = 2. activity_helper (id 11) is a separate layout in block 0.
      case  LAYOUT_FRAGMENTHELPERWEB: {
        if ("layout/fragment_helper_web_0".equals(tag)) {
          return new FragmentHelperWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_helper_web is invalid. Received: " + tag);
      }
      // Id 105, block 2. fragment_image_view (id 106) has a different tag.
      case  LAYOUT_FRAGMENTIMAGESCROLL: {
        if ("layout/fragment_image_scroll_0".equals(tag)) {
          return new FragmentImageScrollBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_scroll is invalid. Received: " + tag);
      }
      // Id 106; 105 / 50 = 2. item_imageview (id 159) is its own layout in block 3.
      case  LAYOUT_FRAGMENTIMAGEVIEW: {
        if ("layout/fragment_image_view_0".equals(tag)) {
          return new FragmentImageViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_view is invalid. Received: " + tag);
      }
      // Id 107 in block 2; item_forward_message_followers (id 154) is separate.
      case  LAYOUT_FRAGMENTMESSAGEFORWARD: {
        if ("layout/fragment_message_forward_0".equals(tag)) {
          return new FragmentMessageForwardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_forward is invalid. Received: " + tag);
      }
      // Id 108; (108 - 1) / 50 = 2. The fragment_music_tab tag (id 109) is longer and does not
      // match here.
      case  LAYOUT_FRAGMENTMUSIC: {
        if ("layout/fragment_music_0".equals(tag)) {
          return new FragmentMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_music is invalid. Received: " + tag);
      }
      // Id 109, block 2. Only the music tab tag passes.
      case  LAYOUT_FRAGMENTMUSICTAB: {
        if ("layout/fragment_music_tab_0".equals(tag)) {
          return new FragmentMusicTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_music_tab is invalid. Received: " + tag);
      }
      // Id 110; 109 / 50 = 2. item_notification (id 161) has its own case in block 3.
      case  LAYOUT_FRAGMENTNOTIFICATION: {
        if ("layout/fragment_notification_0".equals(tag)) {
          return new FragmentNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
      }
      // Id 111 uses the constant LAYOUT_FRAGMENTODCETSTUDIO and accepts only the
      // fragment_zalvolia_studio tag; (111 - 1) / 50 = 2.
      case  LAYOUT_FRAGMENTODCETSTUDIO: {
        if ("layout/fragment_zalvolia_studio_0".equals(tag)) {
          return new FragmentZalvoliaStudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zalvolia_studio is invalid. Received: " + tag);
      }
      // Id 112 in block 2. A tag for any other layout throws with the received value in the
      // message.
      case  LAYOUT_FRAGMENTOFFERSCATEGORY: {
        if ("layout/fragment_offers_category_0".equals(tag)) {
          return new FragmentOffersCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offers_category is invalid. Received: " + tag);
      }
      // Id 113; (113 - 1) / 50 = 2. item_product_media (id 165) is a separate layout.
      case  LAYOUT_FRAGMENTPRODUCTIMAGES: {
        if ("layout/fragment_product_images_0".equals(tag)) {
          return new FragmentProductImagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_images is invalid. Received: " + tag);
      }
      // Id 114, block 2. fragment_profile_category and fragment_profile_settings (ids 115 and 116)
      // have longer tags and their own cases.
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      // Id 115; 114 / 50 = 2. Only the profile category tag passes.
      case  LAYOUT_FRAGMENTPROFILECATEGORY: {
        if ("layout/fragment_profile_category_0".equals(tag)) {
          return new FragmentProfileCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_category is invalid. Received: " + tag);
      }
      // Id 116 in block 2; fragment_business_profile_settings is id 76 in block 1.
      case  LAYOUT_FRAGMENTPROFILESETTINGS: {
        if ("layout/fragment_profile_settings_0".equals(tag)) {
          return new FragmentProfileSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_settings is invalid. Received: " + tag);
      }
      // Id 117; (117 - 1) / 50 = 2. The constructor runs only after the tag matches.
      case  LAYOUT_FRAGMENTPUBLICFIGURE: {
        if ("layout/fragment_public_figure_0".equals(tag)) {
          return new FragmentPublicFigureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_public_figure is invalid. Received: " + tag);
      }
      // Id 118, block 2. fragment_report_post_submit (id 119) has a longer tag, so equals keeps
      // the two apart.
      case  LAYOUT_FRAGMENTREPORTPOST: {
        if ("layout/fragment_report_post_0".equals(tag)) {
          return new FragmentReportPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_post is invalid. Received: " + tag);
      }
      // Id 119; 118 / 50 = 2. A view tagged for fragment_report_post under this id throws.
      case  LAYOUT_FRAGMENTREPORTPOSTSUBMIT: {
        if ("layout/fragment_report_post_submit_0".equals(tag)) {
          return new FragmentReportPostSubmitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_post_submit is invalid. Received: " + tag);
      }
      // Id 120 in block 2; activity_multi_search (id 16) is a different layout.
      case  LAYOUT_FRAGMENTSEARCHCOMMON: {
        if ("layout/fragment_search_common_0".equals(tag)) {
          return new FragmentSearchCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_common is invalid. Received: " + tag);
      }
      // Id 121; (121 - 1) / 50 = 2. Only layout/fragment_search_place_0 passes.
      case  LAYOUT_FRAGMENTSEARCHPLACE: {
        if ("layout/fragment_search_place_0".equals(tag)) {
          return new FragmentSearchPlaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_place is invalid. Received: " + tag);
      }
      // Id 122, block 2; item_search_results (id 179) is separate.
      case  LAYOUT_FRAGMENTSEARCHPOSTS: {
        if ("layout/fragment_search_posts_0".equals(tag)) {
          return new FragmentSearchPostsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_posts is invalid. Received: " + tag);
      }
      // Id 123; 122 / 50 = 2. activity_candy_account (id 4) is a separate layout in block 0.
      case  LAYOUT_FRAGMENTSELLERACCOUNT: {
        if ("layout/fragment_seller_account_0".equals(tag)) {
          return new FragmentSellerAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_seller_account is invalid. Received: " + tag);
      }
      // Id 124 in block 2; item_profile_share_post (id 170) has a different tag.
      case  LAYOUT_FRAGMENTSHARE: {
        if ("layout/fragment_share_0".equals(tag)) {
          return new FragmentShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share is invalid. Received: " + tag);
      }
      // Id 125; (125 - 1) / 50 = 2. The exception names fragment_single_post_view when the tag
      // differs.
      case  LAYOUT_FRAGMENTSINGLEPOSTVIEW: {
        if ("layout/fragment_single_post_view_0".equals(tag)) {
          return new FragmentSinglePostViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_single_post_view is invalid. Received: " + tag);
      }
      // Id 126, block 2. item_suggestions (id 185) and activity_all_suggestions (id 1) are other
      // layouts.
      case  LAYOUT_FRAGMENTSUGGESTIONS: {
        if ("layout/fragment_suggestions_0".equals(tag)) {
          return new FragmentSuggestionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_suggestions is invalid. Received: " + tag);
      }
      // Id 127; 126 / 50 = 2. Only the tagged peoples tag passes.
      case  LAYOUT_FRAGMENTTAGGEDPEOPLES: {
        if ("layout/fragment_tagged_peoples_0".equals(tag)) {
          return new FragmentTaggedPeoplesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tagged_peoples is invalid. Received: " + tag);
      }
      // Id 128 in block 2; item_trending (id 186) is separate.
      case  LAYOUT_FRAGMENTTRENDING: {
        if ("layout/fragment_trending_0".equals(tag)) {
          return new FragmentTrendingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trending is invalid. Received: " + tag);
      }
      // Id 129; (129 - 1) / 50 = 2. item_profile_video (id 171) and video_view (id 200) have their
      // own tags.
      case  LAYOUT_FRAGMENTVIDEOS: {
        if ("layout/fragment_videos_0".equals(tag)) {
          return new FragmentVideosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_videos is invalid. Received: " + tag);
      }
      // Id 130, block 2; fragment_helper_web (id 104) is a separate layout.
      case  LAYOUT_FRAGMENTWEBVIEW: {
        if ("layout/fragment_web_view_0".equals(tag)) {
          return new FragmentWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
      }
      // Id 131; 130 / 50 = 2. fragment_friend_request_view (id 98) accepts a different tag.
      case  LAYOUT_FRIENDREQUESTITEM: {
        if ("layout/friend_request_item_0".equals(tag)) {
          return new FriendRequestItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for friend_request_item is invalid. Received: " + tag);
      }
      // Id 132 in block 2; fragment_gallary (id 102) is a separate case.
      case  LAYOUT_GALLERYITEM: {
        if ("layout/gallery_item_0".equals(tag)) {
          return new GalleryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gallery_item is invalid. Received: " + tag);
      }
      // Id 133; (133 - 1) / 50 = 2. fragment_edit_education (id 89) is separate.
      case  LAYOUT_ITEMABOUTEDUCATION: {
        if ("layout/item_about_education_0".equals(tag)) {
          return new ItemAboutEducationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_about_education is invalid. Received: " + tag);
      }
      // Id 134, block 2. item_cover_header (id 140) has a different tag.
      case  LAYOUT_ITEMABOUTHEADER: {
        if ("layout/item_about_header_0".equals(tag)) {
          return new ItemAboutHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_about_header is invalid. Received: " + tag);
      }
      // Id 135; 134 / 50 = 2. The tag literal must stay letter for letter equal to its
      // InnerLayoutIdLookup key.
      case  LAYOUT_ITEMATTACHEMENT: {
        if ("layout/item_attachement_0".equals(tag)) {
          return new ItemAttachementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attachement is invalid. Received: " + tag);
      }
      // Id 136 in block 2; fragment_blocked_people (id 70) is handled in block 1.
      case  LAYOUT_ITEMBLOCKED: {
        if ("layout/item_blocked_0".equals(tag)) {
          return new ItemBlockedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_blocked is invalid. Received: " + tag);
      }
      // Id 137; (137 - 1) / 50 = 2. Only the item_business_list tag passes.
      case  LAYOUT_ITEMBUSINESSLIST: {
        if ("layout/item_business_list_0".equals(tag)) {
          return new ItemBusinessListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_business_list is invalid. Received: " + tag);
      }
      // Id 138, block 2. item_sub_category (id 181) and list_item_category (id 190) are other
      // layouts.
      case  LAYOUT_ITEMCATEGORY: {
        if ("layout/item_category_0".equals(tag)) {
          return new ItemCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
      }
      // Id 139; 138 / 50 = 2. comments_fragment (id 42) is in block 0.
      case  LAYOUT_ITEMCOMMENTS: {
        if ("layout/item_comments_0".equals(tag)) {
          return new ItemCommentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comments is invalid. Received: " + tag);
      }
      // Id 140 in block 2. Only layout/item_cover_header_0 passes.
      case  LAYOUT_ITEMCOVERHEADER: {
        if ("layout/item_cover_header_0".equals(tag)) {
          return new ItemCoverHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cover_header is invalid. Received: " + tag);
      }
      // Id 141; (141 - 1) / 50 = 2. activity_edit_recents (id 10) is a separate layout.
      case  LAYOUT_ITEMEDITRECENTS: {
        if ("layout/item_edit_recents_0".equals(tag)) {
          return new ItemEditRecentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_edit_recents is invalid. Received: " + tag);
      }
      // Id 142, block 2. item_favouritemalls_list (id 143) is a different layout with a different
      // tag.
      case  LAYOUT_ITEMFAVMALLSLIST: {
        if ("layout/item_fav_malls_list_0".equals(tag)) {
          return new ItemFavMallsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fav_malls_list is invalid. Received: " + tag);
      }
      // Id 143; 142 / 50 = 2. A view tagged for item_fav_malls_list under this id throws.
      case  LAYOUT_ITEMFAVOURITEMALLSLIST: {
        if ("layout/item_favouritemalls_list_0".equals(tag)) {
          return new ItemFavouritemallsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_favouritemalls_list is invalid. Received: " + tag);
      }
      // Id 144 in block 2. item_feed_adapter_old (id 145) has the longer tag and its own case.
      case  LAYOUT_ITEMFEEDADAPTER: {
        if ("layout/item_feed_adapter_0".equals(tag)) {
          return new ItemFeedAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_adapter is invalid. Received: " + tag);
      }
      // Id 145; (145 - 1) / 50 = 2. The _old_0 ending must be present in the tag.
      case  LAYOUT_ITEMFEEDADAPTEROLD: {
        if ("layout/item_feed_adapter_old_0".equals(tag)) {
          return new ItemFeedAdapterOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_adapter_old is invalid. Received: " + tag);
      }
      // Id 146, block 2. The item_feed layouts run from 144 to 151, crossing into block 3 at 151.
      case  LAYOUT_ITEMFEEDIMAGES: {
        if ("layout/item_feed_images_0".equals(tag)) {
          return new ItemFeedImagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_images is invalid. Received: " + tag);
      }
      // Id 147; 146 / 50 = 2. Only the org post deleted tag passes.
      case  LAYOUT_ITEMFEEDORGPOSTDELETED: {
        if ("layout/item_feed_org_post_deleted_0".equals(tag)) {
          return new ItemFeedOrgPostDeletedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_org_post_deleted is invalid. Received: " + tag);
      }
      // Id 148 in block 2. The item_feed_polling tag (id 149) is longer and does not match here.
      case  LAYOUT_ITEMFEEDPOLL: {
        if ("layout/item_feed_poll_0".equals(tag)) {
          return new ItemFeedPollBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_poll is invalid. Received: " + tag);
      }
      // Id 149; (149 - 1) / 50 = 2. A view tagged item_feed_poll under this id throws.
      case  LAYOUT_ITEMFEEDPOLLING: {
        if ("layout/item_feed_polling_0".equals(tag)) {
          return new ItemFeedPollingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_polling is invalid. Received: " + tag);
      }
      // Id 150 is the last of block 2: 149 / 50 = 2, while item_feed_undo at 151 gives 3.
      case  LAYOUT_ITEMFEEDTEXT: {
        if ("layout/item_feed_text_0".equals(tag)) {
          return new ItemFeedTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_text is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case in this switch; the null goes back through
    // getDataBinder.
    return null;
  }

  /**
   * Serves internal ids 151 to 200, those for which (id - 1) / 50 = 3, with the same
   * check-then-build or throw pattern as the other block methods.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 151, the first of block 3: (151 - 1) / 50 = 3, though the other item_feed layouts sit
      // in block 2.
      case  LAYOUT_ITEMFEEDUNDO: {
        if ("layout/item_feed_undo_0".equals(tag)) {
          return new ItemFeedUndoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_undo is invalid. Received: " + tag);
      }
      // Id 152; 151 / 50 = 3. fragment_filter (id 95) is a separate layout in block 1.
      case  LAYOUT_ITEMFILTER: {
        if ("layout/item_filter_0".equals(tag)) {
          return new ItemFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter is invalid. Received: " + tag);
      }
      // Id 153 in block 3; fragment_followers (id 97) has a different tag.
      case  LAYOUT_ITEMFOLLOWERS: {
        if ("layout/item_followers_0".equals(tag)) {
          return new ItemFollowersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_followers is invalid. Received: " + tag);
      }
      // Id 154; (154 - 1) / 50 = 3. Only the forward message followers tag passes.
      case  LAYOUT_ITEMFORWARDMESSAGEFOLLOWERS: {
        if ("layout/item_forward_message_followers_0".equals(tag)) {
          return new ItemForwardMessageFollowersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_forward_message_followers is invalid. Received: " + tag);
      }
      // Id 155, block 3. The exception names item_frag_media_parent and the tag received.
      case  LAYOUT_ITEMFRAGMEDIAPARENT: {
        if ("layout/item_frag_media_parent_0".equals(tag)) {
          return new ItemFragMediaParentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_frag_media_parent is invalid. Received: " + tag);
      }
      // Id 156; 155 / 50 = 3. item_friend_selected (id 157) has a longer tag and its own case.
      case  LAYOUT_ITEMFRIEND: {
        if ("layout/item_friend_0".equals(tag)) {
          return new ItemFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_friend is invalid. Received: " + tag);
      }
      // Id 157 in block 3. A view tagged item_friend under this id throws.
      case  LAYOUT_ITEMFRIENDSELECTED: {
        if ("layout/item_friend_selected_0".equals(tag)) {
          return new ItemFriendSelectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_friend_selected is invalid. Received: " + tag);
      }
      // Id 158; (158 - 1) / 50 = 3. fragment_bsd_trending_report (id 72) is separate.
      case  LAYOUT_ITEMGLOBALREPORT: {
        if ("layout/item_global_report_0".equals(tag)) {
          return new ItemGlobalReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_global_report is invalid. Received: " + tag);
      }
      // Id 159, block 3. fragment_image_view (id 106) is a separate layout with its own tag.
      case  LAYOUT_ITEMIMAGEVIEW: {
        if ("layout/item_imageview_0".equals(tag)) {
          return new ItemImageviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_imageview is invalid. Received: " + tag);
      }
      // Id 160; 159 / 50 = 3. chat_item_left_message (id 33) and conversation_item_left_message
      // (id 43) are other layouts.
      case  LAYOUT_ITEMLEFTMESSAGE: {
        if ("layout/item_left_message_0".equals(tag)) {
          return new ItemLeftMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_left_message is invalid. Received: " + tag);
      }
      // Id 161 in block 3; fragment_notification (id 110) is in block 2.
      case  LAYOUT_ITEMNOTIFICATION: {
        if ("layout/item_notification_0".equals(tag)) {
          return new ItemNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
      }
      // Id 162 uses the constant LAYOUT_ITEMODCETSTUDIO and accepts only the item_zalvolia_studio
      // tag; (162 - 1) / 50 = 3.
      case  LAYOUT_ITEMODCETSTUDIO: {
        if ("layout/item_zalvolia_studio_0".equals(tag)) {
          return new ItemZalvoliaStudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_zalvolia_studio is invalid. Received: " + tag);
      }
      // Id 163; 162 / 50 = 3. Only layout/item_offer_page_0 passes.
      case  LAYOUT_ITEMOFFERPAGE: {
        if ("layout/item_offer_page_0".equals(tag)) {
          return new ItemOfferPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offer_page is invalid. Received: " + tag);
      }
      // Id 164, block 3. item_product_media and item_product_size (ids 165 and 166) have longer
      // tags.
      case  LAYOUT_ITEMPRODUCT: {
        if ("layout/item_product_0".equals(tag)) {
          return new ItemProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product is invalid. Received: " + tag);
      }
      // Id 165; (165 - 1) / 50 = 3. fragment_product_images (id 113) is separate.
      case  LAYOUT_ITEMPRODUCTMEDIA: {
        if ("layout/item_product_media_0".equals(tag)) {
          return new ItemProductMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_media is invalid. Received: " + tag);
      }
      // Id 166 in block 3. view_sizes_left_pieces (id 201) is a different layout in block 4.
      case  LAYOUT_ITEMPRODUCTSIZE: {
        if ("layout/item_product_size_0".equals(tag)) {
          return new ItemProductSizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_size is invalid. Received: " + tag);
      }
      // Id 167; 166 / 50 = 3. The three item_profile_about layouts, ids 167 to 169, each accept
      // only their own tag.
      case  LAYOUT_ITEMPROFILEABOUTDETAILS: {
        if ("layout/item_profile_about_details_0".equals(tag)) {
          return new ItemProfileAboutDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_about_details is invalid. Received: " + tag);
      }
      // Id 168, block 3. Only the about new post tag passes.
      case  LAYOUT_ITEMPROFILEABOUTNEWPOST: {
        if ("layout/item_profile_about_new_post_0".equals(tag)) {
          return new ItemProfileAboutNewPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_about_new_post is invalid. Received: " + tag);
      }
      // Id 169; (169 - 1) / 50 = 3. A tag for item_profile_about_details throws here.
      case  LAYOUT_ITEMPROFILEABOUTSTORIES: {
        if ("layout/item_profile_about_stories_0".equals(tag)) {
          return new ItemProfileAboutStoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_about_stories is invalid. Received: " + tag);
      }
      // Id 170 in block 3; fragment_share (id 124) is a separate layout.
      case  LAYOUT_ITEMPROFILESHAREPOST: {
        if ("layout/item_profile_share_post_0".equals(tag)) {
          return new ItemProfileSharePostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_share_post is invalid. Received: " + tag);
      }
      // Id 171; 170 / 50 = 3. video_post_view (id 199) has its own tag.
      case  LAYOUT_ITEMPROFILEVIDEO: {
        if ("layout/item_profile_video_0".equals(tag)) {
          return new ItemProfileVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_video is invalid. Received: " + tag);
      }
      // Id 172, block 3. The item_review_footer_children tag (id 173) is longer and does not match
      // here.
      case  LAYOUT_ITEMREVIEWFOOTER: {
        if ("layout/item_review_footer_0".equals(tag)) {
          return new ItemReviewFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_review_footer is invalid. Received: " + tag);
      }
      // Id 173; (173 - 1) / 50 = 3. The tag must end in _children_0.
      case  LAYOUT_ITEMREVIEWFOOTERCHILDREN: {
        if ("layout/item_review_footer_children_0".equals(tag)) {
          return new ItemReviewFooterChildrenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_review_footer_children is invalid. Received: " + tag);
      }
      // Id 174 in block 3. Only layout/item_review_header_0 passes.
      case  LAYOUT_ITEMREVIEWHEADER: {
        if ("layout/item_review_header_0".equals(tag)) {
          return new ItemReviewHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_review_header is invalid. Received: " + tag);
      }
      // Id 175; 174 / 50 = 3. fragment_bfreview (id 68) is a separate layout.
      case  LAYOUT_ITEMREVIEWLIST: {
        if ("layout/item_review_list_0".equals(tag)) {
          return new ItemReviewListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_review_list is invalid. Received: " + tag);
      }
      // Id 176, block 3. chat_item_right_message (id 39) is a different layout in block 0.
      case  LAYOUT_ITEMRIGHTMESSAGE: {
        if ("layout/item_right_message_0".equals(tag)) {
          return new ItemRightMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_right_message is invalid. Received: " + tag);
      }
      // Id 177; (177 - 1) / 50 = 3. The tag literal must match the InnerLayoutIdLookup key for
      // item_seacrh_gallery letter for letter.
      case  LAYOUT_ITEMSEACRHGALLERY: {
        if ("layout/item_seacrh_gallery_0".equals(tag)) {
          return new ItemSeacrhGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_seacrh_gallery is invalid. Received: " + tag);
      }
      // Id 178 in block 3; fragment_find_peoples (id 96) is separate.
      case  LAYOUT_ITEMSEARCHPEOPLE: {
        if ("layout/item_search_people_0".equals(tag)) {
          return new ItemSearchPeopleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_people is invalid. Received: " + tag);
      }
      // Id 179; 178 / 50 = 3. fragment_search_common (id 120) has a different tag.
      case  LAYOUT_ITEMSEARCHRESULTS: {
        if ("layout/item_search_results_0".equals(tag)) {
          return new ItemSearchResultsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_results is invalid. Received: " + tag);
      }
      // Id 180, block 3. item_zalvolia_studio (id 162) is a different layout.
      case  LAYOUT_ITEMSTUDIOGRID: {
        if ("layout/item_studio_grid_0".equals(tag)) {
          return new ItemStudioGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_studio_grid is invalid. Received: " + tag);
      }
      // Id 181; (181 - 1) / 50 = 3. item_category (id 138) has a shorter tag and its own case.
      case  LAYOUT_ITEMSUBCATEGORY: {
        if ("layout/item_sub_category_0".equals(tag)) {
          return new ItemSubCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sub_category is invalid. Received: " + tag);
      }
      // Id 182 in block 3; item_followers (id 153) is separate.
      case  LAYOUT_ITEMSUGGESTEDFOLLOWERS: {
        if ("layout/item_suggested_followers_0".equals(tag)) {
          return new ItemSuggestedFollowersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_suggested_followers is invalid. Received: " + tag);
      }
      // Id 183; 182 / 50 = 3. Only the business users tag passes; item_suggestion_normal_users (id
      // 184) is separate.
      case  LAYOUT_ITEMSUGGESTIONBUISSINESSUSERS: {
        if ("layout/item_suggestion_buissiness_users_0".equals(tag)) {
          return new ItemSuggestionBuissinessUsersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_suggestion_buissiness_users is invalid. Received: " + tag);
      }
      // Id 184, block 3. A view tagged for the business users layout throws under this id.
      case  LAYOUT_ITEMSUGGESTIONNORMALUSERS: {
        if ("layout/item_suggestion_normal_users_0".equals(tag)) {
          return new ItemSuggestionNormalUsersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_suggestion_normal_users is invalid. Received: " + tag);
      }
      // Id 185; (185 - 1) / 50 = 3. fragment_suggestions (id 126) is in block 2.
      case  LAYOUT_ITEMSUGGESTIONS: {
        if ("layout/item_suggestions_0".equals(tag)) {
          return new ItemSuggestionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_suggestions is invalid. Received: " + tag);
      }
      // Id 186 in block 3; fragment_trending (id 128) accepts a different tag.
      case  LAYOUT_ITEMTRENDING: {
        if ("layout/item_trending_0".equals(tag)) {
          return new ItemTrendingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trending is invalid. Received: " + tag);
      }
      // Id 187; 186 / 50 = 3. Only layout/item_user_mention_0 passes.
      case  LAYOUT_ITEMUSERMENTION: {
        if ("layout/item_user_mention_0".equals(tag)) {
          return new ItemUserMentionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_mention is invalid. Received: " + tag);
      }
      // Id 188, block 3; video_fillter_fragment (id 197) has a different tag.
      case  LAYOUT_ITEMVIDEOFILLTER: {
        if ("layout/item_video_fillter_0".equals(tag)) {
          return new ItemVideoFillterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_fillter is invalid. Received: " + tag);
      }
      // Id 189; (189 - 1) / 50 = 3. The exception names item_who_likes_fragment on a wrong tag.
      case  LAYOUT_ITEMWHOLIKESFRAGMENT: {
        if ("layout/item_who_likes_fragment_0".equals(tag)) {
          return new ItemWhoLikesFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_who_likes_fragment is invalid. Received: " + tag);
      }
      // Id 190 in block 3. item_category (id 138) is a different layout.
      case  LAYOUT_LISTITEMCATEGORY: {
        if ("layout/list_item_category_0".equals(tag)) {
          return new ListItemCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_category is invalid. Received: " + tag);
      }
      // Id 191; 190 / 50 = 3. fragment_search_place (id 121) is separate.
      case  LAYOUT_LISTITEMLOCATIONS: {
        if ("layout/list_item_locations_0".equals(tag)) {
          return new ListItemLocationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_locations is invalid. Received: " + tag);
      }
      // Id 192, block 3; activity_multi_search (id 16) has its own tag in block 0.
      case  LAYOUT_MULTYSEARCHTABBUTTON: {
        if ("layout/multy_search_tab_button_0".equals(tag)) {
          return new MultySearchTabButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for multy_search_tab_button is invalid. Received: " + tag);
      }
      // Id 193; (193 - 1) / 50 = 3. adapter_conversation_list (id 20) is a separate layout.
      case  LAYOUT_NEWADAPTERCONVERSATIONLIST: {
        if ("layout/new_adapter_conversation_list_0".equals(tag)) {
          return new NewAdapterConversationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_adapter_conversation_list is invalid. Received: " + tag);
      }
      // Id 194 in block 3; comments_fragment (id 42) is separate.
      case  LAYOUT_REPLIESFRAGMENT: {
        if ("layout/replies_fragment_0".equals(tag)) {
          return new RepliesFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for replies_fragment is invalid. Received: " + tag);
      }
      // Id 195; 194 / 50 = 3. app_bar_layout (id 27) is a different layout; only layout/toolbar_0
      // passes here.
      case  LAYOUT_TOOLBAR: {
        if ("layout/toolbar_0".equals(tag)) {
          return new ToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
      }
      // Id 196, block 3; activity_layout_variant_details (id 12) is separate.
      case  LAYOUT_VARIANTVIEWDETAILS: {
        if ("layout/variant_view_details_0".equals(tag)) {
          return new VariantViewDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for variant_view_details is invalid. Received: " + tag);
      }
      // Id 197; (197 - 1) / 50 = 3. item_video_fillter (id 188) has a different tag.
      case  LAYOUT_VIDEOFILLTERFRAGMENT: {
        if ("layout/video_fillter_fragment_0".equals(tag)) {
          return new VideoFillterFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_fillter_fragment is invalid. Received: " + tag);
      }
      // Id 198 in block 3. video_view (id 200) has a shorter tag and its own case.
      case  LAYOUT_VIDEOPLAYERVIEW: {
        if ("layout/video_player_view_0".equals(tag)) {
          return new VideoPlayerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_player_view is invalid. Received: " + tag);
      }
      // Id 199; 198 / 50 = 3. item_profile_video (id 171) is separate.
      case  LAYOUT_VIDEOPOSTVIEW: {
        if ("layout/video_post_view_0".equals(tag)) {
          return new VideoPostViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_post_view is invalid. Received: " + tag);
      }
      // Id 200 is the last of block 3: (200 - 1) / 50 = 3, while 201 gives 4.
      case  LAYOUT_VIDEOVIEW: {
        if ("layout/video_view_0".equals(tag)) {
          return new VideoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_view is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case in this switch; the null goes back through
    // getDataBinder.
    return null;
  }

  /**
   * Serves the block for which (id - 1) / 50 = 4, that is ids 201 to 250. Only id 201 has a case,
   * so any other id arriving here returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 201: (201 - 1) / 50 = 4. A view tagged for any other layout throws.
      case  LAYOUT_VIEWSIZESLEFTPIECES: {
        if ("layout/view_sizes_left_pieces_0".equals(tag)) {
          return new ViewSizesLeftPiecesBindingImpl(component, view);
        }
        // Same failure as every other case: the message names the expected layout and includes the
        // tag that was found.
        throw new IllegalArgumentException("The tag for view_sizes_left_pieces is invalid. Received: " + tag);
      }
    }
    // Reached only for an id in block 4 other than 201.
    return null;
  }

  /**
   * Entry point for a layout with a single root view. It translates layoutId to an internal id,
   * requires the view to carry a tag, then picks a block by (id - 1) / 50 and delegates. Example:
   * internal id 14 gives 13 / 50 = 0 and goes to internalGetViewDataBinding0; id 151 goes to block
   * 3. An unmapped layout returns null, a mapped one with a null tag throws RuntimeException, and
   * one with the wrong tag throws IllegalArgumentException from the block method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a layoutId with no entry, which the check below treats as
    // unmapped.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Internal ids start at 1, so this test fails only for layouts absent from
    // INTERNAL_LAYOUT_ID_LOOKUP; those return null without the view being inspected.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the block method compares the same object that
      // was null-checked here.
      final Object tag = view.getTag();
      // A view with no tag fails here with RuntimeException before any block method runs, instead
      // of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits ids 1 to 201 into blocks: 1 to 50 give 0, 51 to 100 give 1, 101 to
      // 150 give 2, 151 to 200 give 3 and 201 gives 4. Example: id 151 gives 150 / 50 = 3. Moving
      // a case to another block method without following this rule makes its layout return null.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only for layouts absent from the table; a mapped id always returns from one of the
    // cases above, since the quotient for 1 to 201 is always 0 to 4.
    return null;
  }

  /**
   * The same lookup for a layout inflated as several root views; only views[0] supplies the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view method; 0 means the layout is not mapped.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read and null-checked; the other views in the array are not
      // inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no case labels, so even a mapped layout with a tagged first view ends in
      // the null below.
      switch((localizedLayoutId - 1) / 50) {
      }
    }
    // Every path through this method that does not throw ends here with null.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id. Example: "layout/toolbar_0" yields
   * R.layout.toolbar; a null tag or one not in the map yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Handled before the map lookup so that a null tag returns 0 directly.
    if (tag == null) {
      return 0;
    }
    // The Integer is unboxed only after the null check below, so an unknown tag yields 0 instead
    // of a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the bindable-variable name for a BR id from 0 to 16, read from InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 16, and that null is returned unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call holding one entry, a new
   * androidx.databinding.library.baseAdapters.DataBinderMapperImpl, declared as the mapper this
   * one depends on.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single dependency added next.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of the bindable-variable ids. As a nested class, its static initializer runs
   * when convertBrIdToString first reads sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Seventeen entries, keys 0 to 16 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      // Id 0 is _all; ids 1 to 16 follow in alphabetical order of their names.
      sKeys.put(0, "_all");
      sKeys.put(1, "clickHandler");
      sKeys.put(2, "fragmentName");
      sKeys.put(3, "imageUrl");
      sKeys.put(4, "isRecent");
      sKeys.put(5, "mall");
      sKeys.put(6, "obj");
      sKeys.put(7, "presenter");
      sKeys.put(8, "profileImage");
      sKeys.put(9, "recent");
      sKeys.put(10, "recentItem");
      sKeys.put(11, "searchText");
      sKeys.put(12, "selectedCount");
      sKeys.put(13, "showProgress");
      sKeys.put(14, "tabName");
      sKeys.put(15, "type");
      // user is id 16, the highest: convertBrIdToString(16) returns "user" and
      // convertBrIdToString(17) returns null.
      sKeys.put(16, "user");
    }
  }

  /**
   * Maps each root tag string to its R.layout id for getLayoutId; as a nested class, its table is
   * built when getLayoutId first reads it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * One entry per layout in INTERNAL_LAYOUT_ID_LOOKUP, 201 in all; the 201 passed here is only
     * the HashMap's initial capacity.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(201);

    static {
      // Each key is the exact literal its switch case compares against, so
      // getLayoutId("layout/activity_all_suggestions_0") returns the layout id that getDataBinder
      // maps to internal id 1.
      sKeys.put("layout/activity_all_suggestions_0", R.layout.activity_all_suggestions);
      sKeys.put("layout/activity_banck_details_0", R.layout.activity_banck_details);
      sKeys.put("layout/activity_business_sign_up_0", R.layout.activity_business_sign_up);
      sKeys.put("layout/activity_candy_account_0", R.layout.activity_candy_account);
      sKeys.put("layout/activity_conversation_0", R.layout.activity_conversation);
      sKeys.put("layout/activity_conversation_friends_0", R.layout.activity_conversation_friends);
      sKeys.put("layout/activity_conversation_home_0", R.layout.activity_conversation_home);
      sKeys.put("layout/activity_conversation_list_0", R.layout.activity_conversation_list);
      sKeys.put("layout/activity_conversation_users_search_0", R.layout.activity_conversation_users_search);
      sKeys.put("layout/activity_edit_recents_0", R.layout.activity_edit_recents);
      sKeys.put("layout/activity_helper_0", R.layout.activity_helper);
      sKeys.put("layout/activity_layout_variant_details_0", R.layout.activity_layout_variant_details);
      sKeys.put("layout/activity_login_selection_0", R.layout.activity_login_selection);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_media_play_0", R.layout.activity_media_play);
      sKeys.put("layout/activity_multi_search_0", R.layout.activity_multi_search);
      // This tag maps to the layout whose internal id is LAYOUT_ACTIVITYODCETROBOT, 17, the same
      // pairing used by the switch case.
      sKeys.put("layout/activity_zalvolia_robot_0", R.layout.activity_zalvolia_robot);
      sKeys.put("layout/activity_saved_items_0", R.layout.activity_saved_items);
      sKeys.put("layout/activity_switch_profiles_0", R.layout.activity_switch_profiles);
      sKeys.put("layout/adapter_conversation_list_0", R.layout.adapter_conversation_list);
      sKeys.put("layout/adapter_cooldeals_main_0", R.layout.adapter_cooldeals_main);
      sKeys.put("layout/adapter_coolseals_filters_0", R.layout.adapter_coolseals_filters);
      sKeys.put("layout/adapter_highlits_0", R.layout.adapter_highlits);
      sKeys.put("layout/adapter_saved_items_0", R.layout.adapter_saved_items);
      sKeys.put("layout/add_left_reply_view_0", R.layout.add_left_reply_view);
      sKeys.put("layout/add_right_reply_view_0", R.layout.add_right_reply_view);
      sKeys.put("layout/app_bar_layout_0", R.layout.app_bar_layout);
      sKeys.put("layout/bottom_sub_layout_0", R.layout.bottom_sub_layout);
      sKeys.put("layout/chat_item_left_audio_0", R.layout.chat_item_left_audio);
      sKeys.put("layout/chat_item_left_contact_0", R.layout.chat_item_left_contact);
      sKeys.put("layout/chat_item_left_document_0", R.layout.chat_item_left_document);
      sKeys.put("layout/chat_item_left_image_0", R.layout.chat_item_left_image);
      sKeys.put("layout/chat_item_left_message_0", R.layout.chat_item_left_message);
      sKeys.put("layout/chat_item_left_video_0", R.layout.chat_item_left_video);
      sKeys.put("layout/chat_item_right_audio_0", R.layout.chat_item_right_audio);
      sKeys.put("layout/chat_item_right_contact_0", R.layout.chat_item_right_contact);
      sKeys.put("layout/chat_item_right_document_0", R.layout.chat_item_right_document);
      sKeys.put("layout/chat_item_right_image_0", R.layout.chat_item_right_image);
      sKeys.put("layout/chat_item_right_message_0", R.layout.chat_item_right_message);
      sKeys.put("layout/chat_item_right_video_0", R.layout.chat_item_right_video);
      sKeys.put("layout/collection_item_0", R.layout.collection_item);
      sKeys.put("layout/comments_fragment_0", R.layout.comments_fragment);
      sKeys.put("layout/conversation_item_left_message_0", R.layout.conversation_item_left_message);
      sKeys.put("layout/conversation_item_right_message_0", R.layout.conversation_item_right_message);
      sKeys.put("layout/custom_toast_layout_0", R.layout.custom_toast_layout);
      sKeys.put("layout/dialog_alert_0", R.layout.dialog_alert);
      sKeys.put("layout/dialog_conversation_options_menu_0", R.layout.dialog_conversation_options_menu);
      sKeys.put("layout/dialog_create_conversation_0", R.layout.dialog_create_conversation);
      sKeys.put("layout/dialog_edit_review_0", R.layout.dialog_edit_review);
      sKeys.put("layout/dialog_loader_0", R.layout.dialog_loader);
      sKeys.put("layout/dummy_0", R.layout.dummy);
      sKeys.put("layout/empty_data_item_0", R.layout.empty_data_item);
      sKeys.put("layout/explore_collection_item_0", R.layout.explore_collection_item);
      sKeys.put("layout/favourite_malls_fragment_0", R.layout.favourite_malls_fragment);
      sKeys.put("layout/fragment_about_0", R.layout.fragment_about);
      sKeys.put("layout/fragment_add_bio_0", R.layout.fragment_add_bio);
      sKeys.put("layout/fragment_add_photosragment_0", R.layout.fragment_add_photosragment);
      sKeys.put("layout/fragment_add_profile_details_0", R.layout.fragment_add_profile_details);
      sKeys.put("layout/fragment_approve_tag_0", R.layout.fragment_approve_tag);
      sKeys.put("layout/fragment_bfeed_0", R.layout.fragment_bfeed);
      sKeys.put("layout/fragment_bfmedia_0", R.layout.fragment_bfmedia);
      sKeys.put("layout/fragment_bfoffer_details_0", R.layout.fragment_bfoffer_details);
      sKeys.put("layout/fragment_bfoffer_details_old_0", R.layout.fragment_bfoffer_details_old);
      sKeys.put("layout/fragment_bfoffers_0", R.layout.fragment_bfoffers);
      sKeys.put("layout/fragment_bfollowers_0", R.layout.fragment_bfollowers);
      sKeys.put("layout/fragment_bfproduct_0", R.layout.fragment_bfproduct);
      sKeys.put("layout/fragment_bfproduct_details_0", R.layout.fragment_bfproduct_details);
      sKeys.put("layout/fragment_bfreview_0", R.layout.fragment_bfreview);
      sKeys.put("layout/fragment_bfsort_0", R.layout.fragment_bfsort);
      sKeys.put("layout/fragment_blocked_people_0", R.layout.fragment_blocked_people);
      sKeys.put("layout/fragment_bsd_message_options_0", R.layout.fragment_bsd_message_options);
      sKeys.put("layout/fragment_bsd_trending_report_0", R.layout.fragment_bsd_trending_report);
      sKeys.put("layout/fragment_business_edit_profile_0", R.layout.fragment_business_edit_profile);
      sKeys.put("layout/fragment_business_list_0", R.layout.fragment_business_list);
      sKeys.put("layout/fragment_business_profile_0", R.layout.fragment_business_profile);
      sKeys.put("layout/fragment_business_profile_settings_0", R.layout.fragment_business_profile_settings);
      sKeys.put("layout/fragment_chat_0", R.layout.fragment_chat);
      sKeys.put("layout/fragment_chat_inbox_0", R.layout.fragment_chat_inbox);
      sKeys.put("layout/fragment_colleage_tab_0", R.layout.fragment_colleage_tab);
      sKeys.put("layout/fragment_collection_0", R.layout.fragment_collection);
      // fragment_contact_sync is listed before fragment_contacts, matching internal ids 81 and 82;
      // HashMap insertion order does not affect lookups.
      sKeys.put("layout/fragment_contact_sync_0", R.layout.fragment_contact_sync);
      sKeys.put("layout/fragment_contacts_0", R.layout.fragment_contacts);
      sKeys.put("layout/fragment_conversation_0", R.layout.fragment_conversation);
      sKeys.put("layout/fragment_cool_deals_0", R.layout.fragment_cool_deals);
      sKeys.put("layout/fragment_cool_deals_details_0", R.layout.fragment_cool_deals_details);
      sKeys.put("layout/fragment_create_business_0", R.layout.fragment_create_business);
      sKeys.put("layout/fragment_create_highlights_0", R.layout.fragment_create_highlights);
      sKeys.put("layout/fragment_dummy_0", R.layout.fragment_dummy);
      sKeys.put("layout/fragment_edit_education_0", R.layout.fragment_edit_education);
      sKeys.put("layout/fragment_edit_profile_0", R.layout.fragment_edit_profile);
      sKeys.put("layout/fragment_edit_work_experience_0", R.layout.fragment_edit_work_experience);
      sKeys.put("layout/fragment_explore_0", R.layout.fragment_explore);
      sKeys.put("layout/fragment_favourite_malls_menu_0", R.layout.fragment_favourite_malls_menu);
      sKeys.put("layout/fragment_feed_horizontal_0", R.layout.fragment_feed_horizontal);
      sKeys.put("layout/fragment_filter_0", R.layout.fragment_filter);
      sKeys.put("layout/fragment_find_peoples_0", R.layout.fragment_find_peoples);
      sKeys.put("layout/fragment_followers_0", R.layout.fragment_followers);
      sKeys.put("layout/fragment_friend_request_view_0", R.layout.fragment_friend_request_view);
      sKeys.put("layout/fragment_friends_0", R.layout.fragment_friends);
      sKeys.put("layout/fragment_friends_chat_0", R.layout.fragment_friends_chat);
      sKeys.put("layout/fragment_friends_tab_0", R.layout.fragment_friends_tab);
      sKeys.put("layout/fragment_gallary_0", R.layout.fragment_gallary);
      sKeys.put("layout/fragment_games_0", R.layout.fragment_games);
      sKeys.put("layout/fragment_helper_web_0", R.layout.fragment_helper_web);
      sKeys.put("layout/fragment_image_scroll_0", R.layout.fragment_image_scroll);
      sKeys.put("layout/fragment_image_view_0", R.layout.fragment_image_view);
      sKeys.put("layout/fragment_message_forward_0", R.layout.fragment_message_forward);
      sKeys.put("layout/fragment_music_0", R.layout.fragment_music);
      sKeys.put("layout/fragment_music_tab_0", R.layout.fragment_music_tab);
      sKeys.put("layout/fragment_notification_0", R.layout.fragment_notification);
      sKeys.put("layout/fragment_zalvolia_studio_0", R.layout.fragment_zalvolia_studio);
      sKeys.put("layout/fragment_offers_category_0", R.layout.fragment_offers_category);
      sKeys.put("layout/fragment_product_images_0", R.layout.fragment_product_images);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_profile_category_0", R.layout.fragment_profile_category);
      sKeys.put("layout/fragment_profile_settings_0", R.layout.fragment_profile_settings);
      sKeys.put("layout/fragment_public_figure_0", R.layout.fragment_public_figure);
      sKeys.put("layout/fragment_report_post_0", R.layout.fragment_report_post);
      sKeys.put("layout/fragment_report_post_submit_0", R.layout.fragment_report_post_submit);
      sKeys.put("layout/fragment_search_common_0", R.layout.fragment_search_common);
      sKeys.put("layout/fragment_search_place_0", R.layout.fragment_search_place);
      sKeys.put("layout/fragment_search_posts_0", R.layout.fragment_search_posts);
      sKeys.put("layout/fragment_seller_account_0", R.layout.fragment_seller_account);
      sKeys.put("layout/fragment_share_0", R.layout.fragment_share);
      sKeys.put("layout/fragment_single_post_view_0", R.layout.fragment_single_post_view);
      sKeys.put("layout/fragment_suggestions_0", R.layout.fragment_suggestions);
      sKeys.put("layout/fragment_tagged_peoples_0", R.layout.fragment_tagged_peoples);
      sKeys.put("layout/fragment_trending_0", R.layout.fragment_trending);
      sKeys.put("layout/fragment_videos_0", R.layout.fragment_videos);
      sKeys.put("layout/fragment_web_view_0", R.layout.fragment_web_view);
      sKeys.put("layout/friend_request_item_0", R.layout.friend_request_item);
      sKeys.put("layout/gallery_item_0", R.layout.gallery_item);
      sKeys.put("layout/item_about_education_0", R.layout.item_about_education);
      sKeys.put("layout/item_about_header_0", R.layout.item_about_header);
      sKeys.put("layout/item_attachement_0", R.layout.item_attachement);
      sKeys.put("layout/item_blocked_0", R.layout.item_blocked);
      sKeys.put("layout/item_business_list_0", R.layout.item_business_list);
      sKeys.put("layout/item_category_0", R.layout.item_category);
      sKeys.put("layout/item_comments_0", R.layout.item_comments);
      sKeys.put("layout/item_cover_header_0", R.layout.item_cover_header);
      sKeys.put("layout/item_edit_recents_0", R.layout.item_edit_recents);
      sKeys.put("layout/item_fav_malls_list_0", R.layout.item_fav_malls_list);
      sKeys.put("layout/item_favouritemalls_list_0", R.layout.item_favouritemalls_list);
      sKeys.put("layout/item_feed_adapter_0", R.layout.item_feed_adapter);
      sKeys.put("layout/item_feed_adapter_old_0", R.layout.item_feed_adapter_old);
      sKeys.put("layout/item_feed_images_0", R.layout.item_feed_images);
      sKeys.put("layout/item_feed_org_post_deleted_0", R.layout.item_feed_org_post_deleted);
      sKeys.put("layout/item_feed_poll_0", R.layout.item_feed_poll);
      sKeys.put("layout/item_feed_polling_0", R.layout.item_feed_polling);
      sKeys.put("layout/item_feed_text_0", R.layout.item_feed_text);
      sKeys.put("layout/item_feed_undo_0", R.layout.item_feed_undo);
      sKeys.put("layout/item_filter_0", R.layout.item_filter);
      sKeys.put("layout/item_followers_0", R.layout.item_followers);
      sKeys.put("layout/item_forward_message_followers_0", R.layout.item_forward_message_followers);
      sKeys.put("layout/item_frag_media_parent_0", R.layout.item_frag_media_parent);
      sKeys.put("layout/item_friend_0", R.layout.item_friend);
      sKeys.put("layout/item_friend_selected_0", R.layout.item_friend_selected);
      sKeys.put("layout/item_global_report_0", R.layout.item_global_report);
      sKeys.put("layout/item_imageview_0", R.layout.item_imageview);
      sKeys.put("layout/item_left_message_0", R.layout.item_left_message);
      sKeys.put("layout/item_notification_0", R.layout.item_notification);
      sKeys.put("layout/item_zalvolia_studio_0", R.layout.item_zalvolia_studio);
      sKeys.put("layout/item_offer_page_0", R.layout.item_offer_page);
      sKeys.put("layout/item_product_0", R.layout.item_product);
      sKeys.put("layout/item_product_media_0", R.layout.item_product_media);
      sKeys.put("layout/item_product_size_0", R.layout.item_product_size);
      sKeys.put("layout/item_profile_about_details_0", R.layout.item_profile_about_details);
      sKeys.put("layout/item_profile_about_new_post_0", R.layout.item_profile_about_new_post);
      sKeys.put("layout/item_profile_about_stories_0", R.layout.item_profile_about_stories);
      sKeys.put("layout/item_profile_share_post_0", R.layout.item_profile_share_post);
      sKeys.put("layout/item_profile_video_0", R.layout.item_profile_video);
      sKeys.put("layout/item_review_footer_0", R.layout.item_review_footer);
      sKeys.put("layout/item_review_footer_children_0", R.layout.item_review_footer_children);
      sKeys.put("layout/item_review_header_0", R.layout.item_review_header);
      sKeys.put("layout/item_review_list_0", R.layout.item_review_list);
      sKeys.put("layout/item_right_message_0", R.layout.item_right_message);
      sKeys.put("layout/item_seacrh_gallery_0", R.layout.item_seacrh_gallery);
      sKeys.put("layout/item_search_people_0", R.layout.item_search_people);
      sKeys.put("layout/item_search_results_0", R.layout.item_search_results);
      sKeys.put("layout/item_studio_grid_0", R.layout.item_studio_grid);
      sKeys.put("layout/item_sub_category_0", R.layout.item_sub_category);
      sKeys.put("layout/item_suggested_followers_0", R.layout.item_suggested_followers);
      sKeys.put("layout/item_suggestion_buissiness_users_0", R.layout.item_suggestion_buissiness_users);
      sKeys.put("layout/item_suggestion_normal_users_0", R.layout.item_suggestion_normal_users);
      sKeys.put("layout/item_suggestions_0", R.layout.item_suggestions);
      sKeys.put("layout/item_trending_0", R.layout.item_trending);
      sKeys.put("layout/item_user_mention_0", R.layout.item_user_mention);
      sKeys.put("layout/item_video_fillter_0", R.layout.item_video_fillter);
      sKeys.put("layout/item_who_likes_fragment_0", R.layout.item_who_likes_fragment);
      sKeys.put("layout/list_item_category_0", R.layout.list_item_category);
      sKeys.put("layout/list_item_locations_0", R.layout.list_item_locations);
      sKeys.put("layout/multy_search_tab_button_0", R.layout.multy_search_tab_button);
      sKeys.put("layout/new_adapter_conversation_list_0", R.layout.new_adapter_conversation_list);
      sKeys.put("layout/replies_fragment_0", R.layout.replies_fragment);
      sKeys.put("layout/toolbar_0", R.layout.toolbar);
      sKeys.put("layout/variant_view_details_0", R.layout.variant_view_details);
      sKeys.put("layout/video_fillter_fragment_0", R.layout.video_fillter_fragment);
      sKeys.put("layout/video_player_view_0", R.layout.video_player_view);
      sKeys.put("layout/video_post_view_0", R.layout.video_post_view);
      sKeys.put("layout/video_view_0", R.layout.video_view);
      // The last key, for internal id 201, the only layout served by internalGetViewDataBinding4.
      sKeys.put("layout/view_sizes_left_pieces_0", R.layout.view_sizes_left_pieces);
    }
  }
}
