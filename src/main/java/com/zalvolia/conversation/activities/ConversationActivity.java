/*
 * Runs a single chat screen around one list, `chats`, which the adapter shares: older pages
 * fetched by offset are appended at the end, while live, uploaded and sent-back messages are
 * inserted at index 0. onCreate must give the view model its handler and chat, build the views and
 * register the observers before the socket opens and the first page is asked for. Socket, service
 * and receipt events come back as LiveData, and each handler finds its row by message or sync id.
 * Typing events are debounced with a main-thread timer, and uploads are handed to a foreground
 * service. The lifecycle callbacks keep the static active chat id current and close the socket and
 * shared streams when the screen goes away.
 */
package com.zalvolia.conversation.activities;

import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvolia.R;
import com.zalvolia.Utils.ProfileUtils;
import com.zalvolia.Utils.Utils;
import com.zalvolia.cg_notification_chat.activities.HelperActivity;
import com.zalvolia.cg_notification_chat.constants.SharedDataManager;
import com.zalvolia.cg_notification_chat.media.models.GalleryFile;
import com.zalvolia.cg_notification_chat.utils.Logger;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.conversation.adapter.ChatConversationAdapter;
import com.zalvolia.conversation.fragments.BSDConversationOptionsMenuFragment;
import com.zalvolia.conversation.fragments.BSDMessageOptionsFragment;
import com.zalvolia.conversation.fragments.MessageForwardFragment;
import com.zalvolia.conversation.interfaces.IChatConversationAdapter;
import com.zalvolia.conversation.model.ChannelConstants;
import com.zalvolia.conversation.model.ChatInfo;
import com.zalvolia.conversation.model.Conversation;
import com.zalvolia.conversation.model.ConversationModel;
import com.zalvolia.conversation.model.ConversationsListModel;
import com.zalvolia.conversation.services.ChatMediaUploadService;
import com.zalvolia.conversation.utils.ConversationConstants;
import com.zalvolia.conversation.utils.ConversationSwipeTouchHelper;
import com.zalvolia.conversation.utils.ConversationUtils;
import com.zalvolia.conversation.utils.RedirectUtils;
import com.zalvolia.conversation.utils.TestUtils;
import com.zalvolia.conversation.viewmodels.ConversationViewModel;
import com.zalvolia.databinding.ActivityConversationBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * One-to-one chat screen, opened with the chat in the "chat_argument" extra. History comes in
 * pages from ConversationViewModel and live events over the shared socket; media goes out through
 * ChatMediaUploadService. The list is newest-first: index 0 is drawn at the bottom by the
 * reversed layout.
 */
public class ConversationActivity extends AppCompatActivity implements IChatConversationAdapter,
        BSDConversationOptionsMenuFragment.SingleUserMenuOptionsListener,
        BSDMessageOptionsFragment.IBSDMessageOptionsFragment,
        MessageForwardFragment.IMessageForwardFragment,
        ConversationSwipeTouchHelper.IConversationSwipeTouchHelper {

    /**
     * Log tag for the Logger call made when no app can open a media link.
     */
    private static final String TAG = "ConversationActivity";
    /**
     * Chat id of the conversation on screen, 0 when none is; push messages for it raise no
     * notification.
     */
    public static int activeConversationChatId = 0;
    /**
     * Milliseconds of no input before a "stopped typing" event is sent.
     */
    private static final int TYPING_TIMER_LENGTH = 3000;
    /**
     * Page size for history requests, where the offset is the number of rows already held: after
     * two pages, the next request is offset 40, limit 20.
     */
    private static final int DEFAULT_LIMIT = 20;
    /**
     * Request codes that let onActivityResult tell a media-picker result from a document-picker
     * result.
     */
    private static final int PICK_MEDIA = 1301;
    private static final int PICK_DOCUMENT = 1302;

    /**
     * Set in onCreate only after the chat extra is checked, so it stays null on the early-finish
     * path.
     */
    private ActivityConversationBinding binding;
    private ConversationViewModel viewModel;
    /**
     * Parcelable chat from the launching intent. Its mute and block flags are rewritten here and
     * it is passed whole to every upload job.
     */
    private ConversationsListModel.Chat chat;
    /**
     * The same instance is handed to the adapter, so every change to it below is followed by a
     * notify call.
     */
    private final List<Conversation> chats = new ArrayList<>();
    private ChatConversationAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    private boolean isUserMuted = false;
    private boolean isUserBlocked = false;
    /**
     * True while a history page request is open, so scrolling can't start a second request for the
     * same offset.
     */
    private boolean loading = false;
    /**
     * True after a "started typing" (1) event has gone out with no "stopped" (0) event yet.
     */
    private boolean mTyping = false;
    /**
     * Server message count from chat info, kept in step with live additions and clears. Paging
     * stops once the list holds this many rows.
     */
    private int totalMessages = 0;
    /**
     * The message a long press or a swipe picked, for reply, forward, copy and unsend.
     */
    private Conversation selectedConversation;
    /**
     * Message the next send replies to. Set by showReply and cleared by closeReply, including
     * after a send; while it is null, sendMessage sends a plain message.
     */
    private Conversation replyConversation;
    /**
     * Chat file type (1 image, 2 video, 3 audio) of the media picker that is open.
     */
    private int pickedFileType = ChannelConstants.TYPE_IMAGE;
    /**
     * Runs on the main looper, so the timeout and the text watcher read and write mTyping on one
     * thread.
     */
    private final Handler mTypingHandler = new Handler(Looper.getMainLooper());

    /**
     * Fires TYPING_TIMER_LENGTH after the last keystroke. The guard drops it when afterTextChanged
     * has already sent the stop for an emptied field, so 0 never goes out twice.
     */
    private final Runnable onTypingTimeout = () -> {
        if (!mTyping) return;
        mTyping = false;
        viewModel.emitUserIsTyping(0);
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a chat or its id, the screen finishes before any view or view model exists.
        // Later code unboxes chat.getChatId(), for example in onResume.
        chat = getIntent().getParcelableExtra("chat_argument");
        if (chat == null || chat.getChatId() == null) {
            finish();
            return;
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_conversation);
        // Resize mode keeps the message field and the list bottom above the soft keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // The handler and chat must be set before any socket or fetch call below, since those
        // calls act on this chat.
        viewModel = new ViewModelProvider(this).get(ConversationViewModel.class);
        viewModel.setHandler(new Handler(Looper.getMainLooper()));
        viewModel.setChat(chat);

        // The views are bound first, then the observers, then the block state is applied, all
        // before the socket starts and the newest page (offset 0) is requested.
        setUp();
        setUpObservers();
        updateBlockUI();

        viewModel.createAndOpenSocket();
        viewModel.fetchConversationOfChat(0, DEFAULT_LIMIT);
    }

    private void setUp() {
        binding.toolbar.setTitle("");
        setSupportActionBar(binding.toolbar);

        // With no image, the layout's default picture stays.
        if (chat.getImage() != null) {
            Utils.getInstance().setOfflineImage(this, chat.getImage(), binding.ivUserImage, null, null, true);
        }
        // Both names are joined with a space; otherwise the first name is shown alone, even if
        // empty.
        if (!TextUtils.isEmpty(chat.getFirstName()) && !TextUtils.isEmpty(chat.getLastName())) {
            binding.tvName.setText(chat.getFirstName() + " " + chat.getLastName());
        } else {
            binding.tvName.setText(chat.getFirstName());
        }
        // The chat's flags are nullable Booleans, and null counts as false. Both are overwritten
        // when the first page's chat info arrives.
        isUserMuted = chat.getMute() != null && chat.getMute();
        isUserBlocked = chat.getBlockedByMe() != null && chat.getBlockedByMe();
        // Shown only on their events: reply, typing, attach, scrolled up, partner online, loading.
        closeReply();
        binding.llLoadingDots.setVisibility(View.GONE);
        binding.llUploadOptions.setVisibility(View.GONE);
        binding.llMoveToBottom.setVisibility(View.GONE);
        binding.ivOnlineOffline.setVisibility(View.GONE);
        binding.llLoader.setVisibility(View.GONE);

        binding.llBackNavigator.setOnClickListener(v -> onBackPressed());
        // Image and name both open the partner's profile, with the numeric user id passed as a
        // string.
        binding.ivUserImage.setOnClickListener(v -> RedirectUtils.redirectToUserProfile(this, String.valueOf(chat.getUserId()), chat.getUserRole()));
        binding.tvName.setOnClickListener(v -> RedirectUtils.redirectToUserProfile(this, String.valueOf(chat.getUserId()), chat.getUserRole()));
        binding.llMenuOptions.setOnClickListener(v -> displayChatOptionsMenu());

        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setReverseLayout(true);
        linearLayoutManager.setStackFromEnd(true);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        // Adapter callbacks (clicks, reads, scroll) come back to this activity through
        // IChatConversationAdapter.
        binding.recyclerView.setAdapter(adapter = new ChatConversationAdapter(this, chat, chats, this));
        // The swipe helper reports the swiped row's adapter position to addActionReply.
        new ItemTouchHelper(new ConversationSwipeTouchHelper(this, this)).attachToRecyclerView(binding.recyclerView);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A first visible position above 0 means the newest row is off screen, so the
                // jump-to-newest button is shown.
                binding.llMoveToBottom.setVisibility(linearLayoutManager.findFirstVisibleItemPosition() > 0 ? View.VISIBLE : View.GONE);
                // Older pages sit at the top; the next one is asked for when the oldest rows come
                // on screen, while the server still holds more than the list.
                if (!loading && chats.size() < totalMessages
                        && linearLayoutManager.findLastVisibleItemPosition() >= chats.size() - 3) {
                    // Example: with 20 rows and 45 on the server, once row 17 or later is visible,
                    // offset 20 is fetched. At 45 rows the size check stops further requests.
                    loading = true;
                    viewModel.fetchConversationOfChat(chats.size(), DEFAULT_LIMIT);
                }
            }
        });
        binding.llMoveToBottom.setOnClickListener(v -> scrollToBottom());

        binding.etMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Without a connected socket, no typing events are sent. An emptied field is
                // handled by afterTextChanged instead.
                if (!viewModel.isSocketConnected() || s.length() == 0) return;
                // "started typing" goes out once per burst; each key restarts the stop timer.
                if (!mTyping) {
                    mTyping = true;
                    viewModel.emitUserIsTyping(1);
                }
                mTypingHandler.removeCallbacks(onTypingTimeout);
                mTypingHandler.postDelayed(onTypingTimeout, TYPING_TIMER_LENGTH);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Emptying the field, including the setText("") after a send, sends the stop at
                // once rather than waiting for the timer.
                if (editable.length() == 0 && mTyping) {
                    mTyping = false;
                    viewModel.emitUserIsTyping(0);
                }
                // The send button shows only while the field has text.
                binding.ivSend.setVisibility(editable.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        binding.ivSend.setOnClickListener(v -> sendMessage());
        binding.imgRemoveReply.setOnClickListener(v -> closeReply());

        // The attach button toggles the upload options panel; choosing an option hides it again.
        binding.ivAttachements.setOnClickListener(v -> binding.llUploadOptions.setVisibility(
                binding.llUploadOptions.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        // Picker types of HelperActivity's media picker: 1 images, 2 audio, 3 videos.
        binding.llGallery.setOnClickListener(v -> pickMedia(1, ChannelConstants.TYPE_IMAGE));
        binding.imgGallery.setOnClickListener(v -> pickMedia(1, ChannelConstants.TYPE_IMAGE));
        binding.llVideo.setOnClickListener(v -> pickMedia(3, ChannelConstants.TYPE_VIDEO));
        binding.llAudio.setOnClickListener(v -> pickMedia(2, ChannelConstants.TYPE_AUDIO));
        binding.llDocument.setOnClickListener(v -> pickDocument());
        // A tap unblocks only when the block is this user's own. A block by the partner leaves the
        // notice with no action.
        binding.tvBlock.setOnClickListener(v -> {
            if (isUserBlocked) viewModel.actionUserBlock(false);
        });
        // Shows the bar when an upload for this chat is already running, such as one started
        // before the screen was reopened.
        binding.mediaUploadProgressBar.setVisibility(
                ChatMediaUploadService.checkChatMediaUploadIsExist(chat.getChatId()) ? View.VISIBLE : View.GONE);
    }

    private void setUpObservers() {
        viewModel.getMessage().observe(this, message -> {
            // Null messages are skipped, so a cleared value shows no snackbar.
            if (message != null)
                Utility.showSnackBar(this, binding.getRoot(), message.getMessage(), message.getType());
        });
        viewModel.getNetworkCallStatus().observe(this, networkCall -> {
            // Only the history fetch drives the loader. Its success path hides the loader in
            // bindConversation.
            if (networkCall.getNetworkTag() == ConversationViewModel.NetworkTags.FETCH_CHAT_CONVERSATION) {
                switch (networkCall.getNetworkStatus()) {
                    case IN_PROCESS:
                        binding.llLoader.setVisibility(View.VISIBLE);
                        break;
                    case NO_INTERNET:
                        binding.llLoader.setVisibility(View.GONE);
                        // Releasing the paging flag lets the next scroll retry the same offset.
                        loading = false;
                        break;
                }
            }
        });
        viewModel.getUserConversation().observe(this, this::bindConversation);
        viewModel.getNewMessage().observe(this, this::addMessage);
        viewModel.getIsActiveStatus().observe(this, active ->
                binding.ivOnlineOffline.setVisibility(active ? View.VISIBLE : View.GONE));
        viewModel.getSenderTyping().observe(this, status -> {
            // Typing (1) shows the dots beside the partner's picture and scrolls down so they are
            // visible; any other value hides them.
            if (status == 1 && chat.getImage() != null)
                Utils.getInstance().setOfflineImage(this, chat.getImage(), binding.ivProfilePic, null, null, true);
            binding.llLoadingDots.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
            if (status == 1) scrollToBottom();
        });
        // The ack gives a locally shown message (id "0") the id the server stored it under.
        viewModel.updateAckMessage().observe(this, pair -> {
            // Only the first row with a matching sync id gets the server id; an ack with no
            // matching row changes nothing.
            for (int i = 0; i < chats.size(); i++) {
                if (pair.first != null && pair.first.equals(chats.get(i).getSyncId())) {
                    chats.get(i).setMessageID(pair.second);
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
        });
        viewModel.updateDeliveredMessage().observe(this, pair -> {
            for (int i = 0; i < chats.size(); i++) {
                Conversation conversation = chats.get(i);
                if (pair.first != null && pair.first.equals(conversation.getMessageID())) {
                    // Status is only raised: a row already at or beyond DELIVERED keeps its
                    // status, and only the first row with the id is checked.
                    if (conversation.getStatus() == null || conversation.getStatus() < ChannelConstants.DELIVERED) {
                        conversation.setStatus(ChannelConstants.DELIVERED);
                        adapter.notifyItemChanged(i);
                    }
                    break;
                }
            }
        });
        // A read receipt counts for the newest message, matched by its chat time.
        viewModel.updateReadSuccessMessage().observe(this, pair -> {
            // An empty list or a null time ignores the receipt. The first value goes to the
            // adapter.
            if (!chats.isEmpty() && pair.second != null && pair.second.equals(chats.get(0).getChatTime()))
                adapter.handleMessageRead(pair.first);
        });
        viewModel.getDeleteMessage().observe(this, messageId -> {
            for (int i = 0; i < chats.size(); i++) {
                if (messageId.equals(chats.get(i).getMessageID())) {
                    // The first row with the id is removed and every row is redrawn. The media
                    // list is rebuilt from a copy so the image viewer loses the deleted item.
                    chats.remove(i);
                    adapter.notifyDataSetChanged();
                    viewModel.updateMediaUrls(new ArrayList<>(chats));
                    break;
                }
            }
        });
        viewModel.getBlockStatus().observe(this, block -> {
            // The event sets both the local flag and the chat's two block flags to the same value
            // before the box or notice is redrawn.
            isUserBlocked = block;
            chat.setBlock(block);
            chat.setBlockedByMe(block);
            updateBlockUI();
            // A chat opened while blocked never joined the socket; it joins once unblocked.
            if (!block && !viewModel.isSocketConnected()) viewModel.createAndOpenSocket();
        });

        // Media sent by ChatMediaUploadService, keyed by the other user's id.
        SharedDataManager.getManager().getNotifyNewMessageLiveData().observe(this, pair -> {
            // Only media for this partner is taken. An id already in the list is skipped; an id of
            // "0" or empty always counts as new.
            if (pair != null && pair.getFirst().equals(chat.getUserId()) && !containsMessage(pair.getSecond().getMessageID())) {
                viewModel.addMediaItems(pair.getSecond());
                addMessage(pair.getSecond());
            }
        });
        SharedDataManager.getManager().checkUploadMedia().observe(this, pair -> {
            if (pair != null && pair.getFirst().equals(chat.getChatId()))
                binding.mediaUploadProgressBar.setVisibility(pair.getSecond() ? View.GONE : View.VISIBLE);
        });
    }

    private void bindConversation(ConversationModel conversationModel) {
        // The paging flag and loader are released before the null check, so an empty response
        // still lets scrolling request again.
        loading = false;
        binding.llLoader.setVisibility(View.GONE);
        if (conversationModel.getData() == null) return;
        ChatInfo chatInfo = conversationModel.getData().getChatInfo();
        if (chatInfo != null) {
            totalMessages = chatInfo.getTotalMessages();
            isUserMuted = chatInfo.isMuted();
            isUserBlocked = chatInfo.isBlockedByMe();
            chat.setMute(isUserMuted);
            chat.setBlockedByMe(isUserBlocked);
            // The chat counts as blocked when either side blocked it, where getIsBlocked() == 1
            // marks the partner's block.
            chat.setBlock(isUserBlocked || chatInfo.getIsBlocked() == 1);
            updateBlockUI();
        }
        if (conversationModel.getData().getReceiverDetails() != null) {
            binding.tvUserName.setText(conversationModel.getData().getReceiverDetails().getUsername());
        }
        List<Conversation> page = conversationModel.getData().getChats();
        if (page != null && page.size() > 0) {
            // A page holds older messages, so it goes at the end. With 20 rows and a page of 20,
            // rows 20 to 39 are inserted.
            int start = chats.size();
            chats.addAll(page);
            adapter.notifyItemRangeInserted(start, page.size());
            // The image viewer's list is rebuilt from a copy of all rows after each page.
            viewModel.updateMediaUrls(new ArrayList<>(chats));
        }
    }

    private void addMessage(Conversation conversation) {
        if (conversation == null) return;
        // New messages take index 0, the newest slot.
        chats.add(0, conversation);
        // The count grows with the list, so chats.size() < totalMessages keeps meaning "older
        // pages remain" and a live message doesn't start an extra fetch.
        totalMessages++;
        // Bubble shapes depend on the neighbouring rows, so every row is redrawn.
        adapter.notifyDataSetChanged();
        scrollToBottom();
    }

    private boolean containsMessage(String messageId) {
        // Unacked local messages all carry id "0" and can't be told apart, so such ids, like empty
        // ones, never count as present.
        if (TextUtils.isEmpty(messageId) || messageId.equals("0")) return false;
        for (Conversation conversation : chats)
            if (messageId.equals(conversation.getMessageID())) return true;
        return false;
    }

    private void sendMessage() {
        // Input that is only whitespace just clears the field and sends nothing.
        String message = binding.etMessage.getText().toString().trim();
        if (TextUtils.isEmpty(message)) {
            binding.etMessage.setText("");
            return;
        }
        // Chat time is in seconds, like the times the server sends.
        long createTime = System.currentTimeMillis() / 1000;
        if (replyConversation != null) {
            viewModel.emitUserSendReplyMessage(message, createTime, replyConversation);
            closeReply();
        } else {
            // An FCM token rides along only when the test flag sendFCMToken is on; otherwise null
            // is passed.
            viewModel.emitUserSendMessage(message, createTime, TestUtils.sendFCMToken ? TestUtils.getFCMtoken(this) : null);
        }
        // Clearing the field also sends the stop-typing event through afterTextChanged.
        binding.etMessage.setText("");
    }

    /**
     * Blocked either way, the message box gives way to a notice; when the block is this user's
     * own, a tap on the notice unblocks.
     */
    private void updateBlockUI() {
        // The view model's status covers a block this user did not place, while the own-block flag
        // alone picks the notice text, even when both sides blocked.
        boolean blocked = isUserBlocked || viewModel.checkUserBlockStatus();
        binding.rlChatBox.setVisibility(blocked ? View.GONE : View.VISIBLE);
        binding.tvBlock.setVisibility(blocked ? View.VISIBLE : View.GONE);
        binding.tvBlock.setText(isUserBlocked ? "You blocked this user. Tap to unblock" : "You can't reply to this conversation");
    }

    private void displayChatOptionsMenu() {
        BSDConversationOptionsMenuFragment menu = new BSDConversationOptionsMenuFragment();
        Bundle args = new Bundle();
        // The menu gets the current mute and block state. Clear chat is always offered, while
        // report and delete conversation are passed as false.
        args.putBoolean("MUTE", isUserMuted);
        args.putBoolean("BLOCK", isUserBlocked);
        args.putBoolean("CLEAR_CHAT", true);
        args.putBoolean("REPORT_USER", false);
        args.putBoolean("DELETE_CONVERSATION", false);
        menu.setArguments(args);
        menu.show(getSupportFragmentManager(), "BSDConversationOptionsMenuFragment");
    }

    @Override
    public void singleUserMenuOptionSelected(int optionSelected, int position) {
        // 1 mute, 2 unmute, 3 block, 4 unblock, 5 report, 6 clear chat.
        switch (optionSelected) {
            case ConversationConstants.OPTION_MUTE:
            case ConversationConstants.OPTION_UNMUTE:
                // Mute state changes locally before the request, and the value sent is the new
                // one.
                isUserMuted = optionSelected == ConversationConstants.OPTION_MUTE;
                chat.setMute(isUserMuted);
                viewModel.actionUserMute(chat.getUserId(), isUserMuted);
                break;
            case ConversationConstants.OPTION_BLOCK:
                // Block and unblock change no UI here; the result comes back through the
                // block-status observer.
                viewModel.actionUserBlock(true);
                break;
            case ConversationConstants.OPTION_UNBLOCK:
                viewModel.actionUserBlock(false);
                break;
            case ConversationConstants.OPTION_REPORT_USER:
                Toast.makeText(this, getString(R.string.under_development), Toast.LENGTH_SHORT).show();
                break;
            case ConversationConstants.OPTION_CLEAR_CHAT:
                // The list and count are emptied locally as the clear request goes out, so the
                // screen does not wait for the server.
                viewModel.clearUserChat();
                chats.clear();
                totalMessages = 0;
                adapter.notifyDataSetChanged();
                break;
        }
    }

    private void pickMedia(int pickerType, int fileType) {
        // Only one upload per chat may run; while one does, a toast is shown and no picker opens.
        if (isUploadRunning()) return;
        binding.llUploadOptions.setVisibility(View.GONE);
        // The picker's result carries only the files, so the chat file type is remembered here for
        // onActivityResult.
        pickedFileType = fileType;
        Intent intent = new Intent(this, HelperActivity.class);
        // The extras choose HelperActivity's media picker and which media kind it lists.
        intent.putExtra("fragment_key", 1100);
        intent.putExtra("Type", pickerType);
        startActivityForResult(intent, PICK_MEDIA);
    }

    private void pickDocument() {
        if (isUploadRunning()) return;
        binding.llUploadOptions.setVisibility(View.GONE);
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // Any MIME type is allowed. The openable category limits choices to content that can be
        // opened as a stream.
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            startActivityForResult(intent, PICK_DOCUMENT);
        } catch (ActivityNotFoundException e) {
            Utility.showToast(this, "No app to pick a document", false);
        }
    }

    /**
     * One upload at a time per chat: the service holds the chat until its upload ends.
     */
    private boolean isUploadRunning() {
        if (ChatMediaUploadService.checkChatMediaUploadIsExist(chat.getChatId())) {
            Utility.showToast(this, "Please wait, an upload is in progress", false);
            return true;
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results do nothing.
        if (resultCode != RESULT_OK || data == null) return;
        if (requestCode == PICK_MEDIA) {
            ArrayList<GalleryFile> files = data.getParcelableArrayListExtra("GalleryFileList");
            if (files == null || files.isEmpty()) return;
            // Several images go as one job with every path. Example: 3 images start one service
            // call, while 3 videos start three, each with its own work id.
            if (pickedFileType == ChannelConstants.TYPE_IMAGE && files.size() > 1) {
                ArrayList<String> paths = new ArrayList<>();
                for (GalleryFile file : files) paths.add(file.getDataFilePath());
                Intent intent = uploadIntent(ChannelConstants.Actions.UPLOAD_MULTIPLE_IMAGE_MEDIA_FILE, ChannelConstants.TYPE_IMAGE);
                intent.putStringArrayListExtra("FilePaths", paths);
                ContextCompat.startForegroundService(this, intent);
            } else {
                for (GalleryFile file : files) {
                    Intent intent = uploadIntent(ChannelConstants.Actions.UPLOAD_MEDIA_FILE, pickedFileType);
                    intent.putExtra("FilePath", file.getDataFilePath());
                    ContextCompat.startForegroundService(this, intent);
                }
            }
        } else if (requestCode == PICK_DOCUMENT && data.getData() != null) {
            Uri uri = data.getData();
            Intent intent = uploadIntent(ChannelConstants.Actions.UPLOAD_DOC_MEDIA_FILE, ChannelConstants.TYPE_DOCUMENT);
            intent.putExtra("Uri", uri.toString());
            intent.putExtra("FileName", getDisplayName(uri));
            ContextCompat.startForegroundService(this, intent);
        }
    }

    private Intent uploadIntent(int actionType, int fileType) {
        Intent intent = new Intent(this, ChatMediaUploadService.class);
        intent.putExtra("ActionType", actionType);
        // Each job gets a fresh random work id.
        intent.putExtra("WorkId", UUID.randomUUID().toString());
        intent.putExtra("Chat", chat);
        intent.putExtra("FileType", fileType);
        return intent;
    }

    private String getDisplayName(Uri uri) {
        // The last path segment is the fallback when the provider gives no display name.
        String name = uri.getLastPathSegment();
        // The cursor closes through try-with-resources. Any query failure is printed and the
        // fallback name is returned.
        try (Cursor cursor = getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (index >= 0 && !TextUtils.isEmpty(cursor.getString(index)))
                    name = cursor.getString(index);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return name;
    }

    @Override
    public void readSocketMessage(String messageId, String senderId, String currentTimeMillis) {
        // The adapter's read report is passed to the view model with its message id, sender id and
        // time.
        viewModel.emitUserIsReadMessageOnDetails(messageId, senderId, currentTimeMillis);
    }

    @Override
    public void scrollToBottom() {
        // Position 0 holds the newest message.
        binding.recyclerView.scrollToPosition(0);
    }

    /**
     * Images open in the media viewer with every image of the chat; other media open in an app
     * for their link.
     */
    @Override
    public void onClickOnMessage(Conversation conversation, int position) {
        binding.llUploadOptions.setVisibility(View.GONE);
        // Rows with no file type or no media URL do nothing on a tap.
        if (conversation == null || conversation.getFileType() == null || TextUtils.isEmpty(conversation.getMediaUrl()))
            return;
        switch (conversation.getFileType()) {
            case "1":
                ArrayList<String> urls = viewModel.getMediaUrls();
                // indexOf returns -1 for a URL missing from the list, and Math.max turns that into
                // the first image.
                Utils.getInstance().startActivityMediaImages(this, urls, Math.max(0, urls.indexOf(conversation.getMediaUrl())));
                break;
            case "2":
            case "3":
            case "4":
                try {
                    // Video, audio and document links open in whatever app handles the URL, and
                    // text or sticker rows do nothing. With no such app, only a log line is
                    // written.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(conversation.getMediaUrl())));
                } catch (ActivityNotFoundException e) {
                    Logger.d(TAG, "no app opens " + conversation.getMediaUrl());
                }
                break;
        }
    }

    @Override
    public void onLongClickOnMessage(Conversation value, int pos) {
        // The message is kept for the option the sheet calls back with.
        selectedConversation = value;
        // The sheet is told whether the sender id equals this profile's id and whether the message
        // is text (type "0").
        BSDMessageOptionsFragment.newInstance(value.getSenderId() == ProfileUtils.getProfileID(),
                "0".equals(value.getFileType()), this)
                .show(getSupportFragmentManager(), "BSDMessageOptionsFragment");
    }

    @Override
    public void addActionReply(int adapterPosition) {
        // The swipe position can be stale or -1, so out-of-range values are ignored.
        if (adapterPosition >= 0 && adapterPosition < chats.size())
            showReply(chats.get(adapterPosition));
    }

    private void showReply(Conversation conversation) {
        replyConversation = conversation;
        binding.llReplySelect.setVisibility(View.VISIBLE);
        // A null file type is treated as text ("0").
        String fileType = conversation.getFileType() == null ? "0" : conversation.getFileType();
        switch (fileType) {
            case "1":
                binding.tvReplyMessage.setText("Image");
                break;
            case "2":
                binding.tvReplyMessage.setText("Video");
                break;
            case "3":
                binding.tvReplyMessage.setText("Audio");
                break;
            case "4":
                binding.tvReplyMessage.setText("Document");
                break;
            case "5":
                binding.tvReplyMessage.setText("Sticker");
                break;
            default:
                // Text replies show the decoded message body.
                binding.tvReplyMessage.setText(ConversationUtils.decodeMessage(conversation.getMessage()));
        }
        // A thumbnail is shown only for images and stickers that have a URL.
        if ((fileType.equals("1") || fileType.equals("5")) && !TextUtils.isEmpty(conversation.getMediaUrl())) {
            binding.imgReply.setVisibility(View.VISIBLE);
            Glide.with(this).load(conversation.getMediaUrl()).into(binding.imgReply);
        } else {
            binding.imgReply.setVisibility(View.GONE);
        }
        // Focus moves to the field so the reply can be typed at once.
        binding.etMessage.requestFocus();
    }

    private void closeReply() {
        replyConversation = null;
        binding.llReplySelect.setVisibility(View.GONE);
    }

    @Override
    public void copyMessage() {
        // The decoded text is copied, not the raw stored form.
        if (selectedConversation != null)
            ConversationUtils.copyToClipBoard(this, ConversationUtils.decodeMessage(selectedConversation.getMessage()));
    }

    @Override
    public void replyMessage() {
        if (selectedConversation != null) showReply(selectedConversation);
    }

    @Override
    public void forwardMessage() {
        // The selected message stays in selectedConversation until the forward fragment returns
        // its choice through forwardTo.
        if (selectedConversation != null)
            MessageForwardFragment.newInstance(this).show(getSupportFragmentManager(), "MessageForwardFragment");
    }

    @Override
    public void reportMessage() {
        Toast.makeText(this, getString(R.string.under_development), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void unSendMessage() {
        // The list is not changed here; rows leave only through the delete-message observer.
        viewModel.emitUserDeleteMessage(selectedConversation);
    }

    @Override
    public void forwardTo(Set<Integer> integerSet) {
        // A null or empty selection forwards nothing.
        if (integerSet != null && !integerSet.isEmpty())
            viewModel.emitForwardMessages(selectedConversation, integerSet);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set on every resume so the field names the chat now in front.
        activeConversationChatId = chat.getChatId();
        // The chat's notification carries the chat id as its notification id.
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (manager != null) manager.cancel(chat.getChatId());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Reset on pause, so only a screen in the foreground suppresses notifications.
        activeConversationChatId = 0;
    }

    @Override
    protected void onDestroy() {
        // Dropping the pending timeout keeps it from firing after the socket is closed.
        mTypingHandler.removeCallbacks(onTypingTimeout);
        // viewModel is null when onCreate finished early for a missing chat, and then there is
        // nothing to close.
        if (viewModel != null) {
            viewModel.closeSocket();
            // The service streams are this screen's; fresh ones keep a later chat from replaying them.
            SharedDataManager.getManager().clearAll();
        }
        super.onDestroy();
    }
}
