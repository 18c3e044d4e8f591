/*
 * Runs a chat screen that lists messages newest-first, sends typed text, opens and closes an
 * attachment panel with a circular reveal, records voice notes, and turns picked gallery files
 * into image or video messages. Every path that adds messages inserts at index 0 of the shared
 * messagesList and then calls chatAdpater.changeData with DONE. The adapter therefore has to be
 * created in setUp before any of these paths run. Recording is a two-call toggle through
 * recordAudio, and gallery files are processed on an AsyncTask whose results are merged back on
 * the main thread.
 */
package com.zalvolia.cg_notification_chat.chat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.activities.HelperActivity;
import com.zalvolia.cg_notification_chat.chat.adapter.ChatAdpater;
import com.zalvolia.cg_notification_chat.chat.interfaces.IChatAdaper;
import com.zalvolia.cg_notification_chat.chat.model.ChatMessages;
import com.zalvolia.cg_notification_chat.constants.RController;
import com.zalvolia.cg_notification_chat.interfaces.IFragment;
import com.zalvolia.cg_notification_chat.media.models.GalleryFile;
import com.zalvolia.cg_notification_chat.utils.Logger;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.databinding.FragmentChatBinding;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ChatFragment extends Fragment implements IFragment, IChatAdaper {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    /**
     * Bundle keys for the two optional string arguments, read back in onCreate.
     */
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private FragmentChatBinding fragmentBinding;
    private ChatAdpater chatAdpater;
    private LinearLayoutManager linearLayoutManager;
    /**
     * The newest message is at index 0, and the reversed layout draws index 0 at the bottom of the
     * list.
     */
    private List<ChatMessages> messagesList = new ArrayList<>();

    private boolean isSpeakButtonLongPressed = false;
    //Recording Starts

    private static String fileName = null;

    /**
     * True when the next recordAudio call should start a recording, false while a recording is
     * running.
     */
    private boolean mStartRecording = true;

    private MediaRecorder recorder = null;

    /**
     * Set in stopRecording to the chronometer base minus the current elapsed time; after 12
     * seconds of recording this gives -12000.
     */
    private long timeWhenStopped = 0;

    public List<GalleryFile> galleryFileList;

    /**
     * True while the attachment panel is hidden, so the next attachments tap reveals it.
     */
    private boolean isRevealEffect = true;

    //Recording Ends
    public ChatFragment() {
    }

    /**
     * The arguments go into a Bundle set with setArguments, which the framework keeps when it
     * recreates the fragment.
     */
    public static ChatFragment newInstance(String param1, String param2) {
        ChatFragment fragment = new ChatFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to its
        // container.
        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat, container, false);
        setUp();
        return fragmentBinding.getRoot();
    }

    private void setUp() {

        //Recording Starts

        fileName = activity().getExternalCacheDir().getAbsolutePath();

        // fileName is static, so every instance and every recording uses this one path inside the
        // external cache directory.
        fileName+= ("/audiorecordtest.3gp");

        //Recording Ends

        fragmentBinding.ivUserImage.setImageURI(Uri.parse("https://res.cloudinary.com/sample-user/image/upload/v1570081942/Leap/68D44C97-68C1-4B81-B432-D5567D8E0AA8.png"));

        fragmentBinding.toolbar.inflateMenu(R.menu.menu_chat);

        fragmentBinding.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if(item.getItemId() == R.id.menu_options) {
                    showOptions();
                }
                // Returning false reports the menu click as not consumed.
                return false;
            }
        });

         linearLayoutManager = new LinearLayoutManager(activity());
         // Reverse layout together with stack-from-end pins the content to the bottom, so an item
         // inserted at index 0 appears as the bottom row.
         linearLayoutManager.setReverseLayout(true);
         linearLayoutManager.setStackFromEnd(true);
         fragmentBinding.recyclerView.setLayoutManager(linearLayoutManager);

        // The cast requires the host activity to be a HelperActivity; otherwise it throws
        // ClassCastException.
        fragmentBinding.ivgalley.setOnClickListener(v -> ((HelperActivity)activity()).openCustomGallery(0));
        fragmentBinding.etMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The send and gallery icons swap places: any text shows send and hides gallery,
                // and an empty field does the opposite.
                fragmentBinding.ivSend.setVisibility((s != null && s.length() > 0)? View.VISIBLE : View.GONE);
                fragmentBinding.ivgalley.setVisibility((s != null && s.length() > 0)? View.GONE : View.VISIBLE);
            }
        });

        messagesList.add(0, new ChatMessages("Hey thanks for consult will definelty do that don't worry about that issue will resolve that..."
                , ChatMessages.MessageType.LeftMessage,Utility.getCurrentDate(),Utility.getCurrentTime()));
        // Send is hidden while the field is empty. After inserting, the handler scrolls to index 0
        // to show the new message, and clearing the field hides send again through the text
        // watcher.
        fragmentBinding.ivSend.setOnClickListener(v -> {
            messagesList.add(0,new ChatMessages(fragmentBinding.etMessage.getText().toString()
                    , ChatMessages.MessageType.RightMessage,Utility.getCurrentDate(),Utility.getCurrentTime()));
            chatAdpater.changeData(messagesList, RController.DONE);
            fragmentBinding.recyclerView.scrollToPosition(0);
            fragmentBinding.etMessage.setText("");
        });

        fragmentBinding.toolbar.setNavigationOnClickListener(v -> activity().onBackPressed());

        // The attachment choices are laid out in three columns.
        fragmentBinding.attachementRecyclerview.setLayoutManager(new GridLayoutManager(activity(), 3));
        // The panel starts hidden, which matches isRevealEffect starting as true.
        fragmentBinding.llAttachLayout.setVisibility(View.GONE);
        fragmentBinding.attachementRecyclerview.setAdapter(new ChatAttachmentsAdapter(activity(),Utility.generatAttachedItems()));

        // The seed message added above makes the list non-empty at this point, so the DONE branch
        // runs. The LOADING branch passes a null list.
        if(messagesList != null && messagesList.size() > 0) {
            fragmentBinding.recyclerView.setAdapter(chatAdpater = new ChatAdpater(activity(),messagesList, RController.DONE,this));
        } else {
            fragmentBinding.recyclerView.setAdapter(chatAdpater = new ChatAdpater(activity(),null, RController.LOADING,this));
        }
        // All these runnables share the same 500 ms delay on the main looper, so they run in
        // posting order. Each inserts at index 0, so the last one posted ends up nearest the
        // bottom. Each calls changeData after its insert.
        new Handler().postDelayed(new Runnable() {
            // This runnable calls chatAdpater after 500 ms, by which point the adapter has been
            // assigned above.
            @Override
            public void run() {
                // The final argument 1 fills the slot that gallery messages fill with the file's
                // measured ratio.
                messagesList.add(0,new ChatMessages(Uri.parse("https://res.cloudinary.com/demo-cloud/image/upload/v1574491255/Zalvolia/Stories/1574347315560_mcf4lo.png"),
                        Utility.getCurrentDate(), Utility.getCurrentTime(), Uri.parse("https://res.cloudinary.com/sample-user/image/upload/v1554287588/Design/scarlettjohansson-avengers2.jpg"),
                        ChatMessages.MessageType.LeftImage,1));
                chatAdpater.changeData(messagesList, RController.DONE);
            }
        },500);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                messagesList.add(0,new ChatMessages(Uri.parse("https://res.cloudinary.com/demo-cloud/video/upload/v1574495460/Zalvolia/Stories/getfvid_77687972_149508666305820_4425116925483163144_n_tynhev.mp4"),
                        Utility.getCurrentDate(), Utility.getCurrentTime(), Uri.parse("https://res.cloudinary.com/demo-cloud/image/upload/v1574496376/Zalvolia/Stories/Screenshot_2019-11-23_at_13.33.17_mljvdd.png"),
                        ChatMessages.MessageType.LeftVideo,1));
                chatAdpater.changeData(messagesList, RController.DONE);
            }
        },500);


        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                messagesList.add(0,new ChatMessages("This is the second message from the other side",
                        ChatMessages.MessageType.LeftMessage,Utility.getCurrentDate(),Utility.getCurrentTime()));
                chatAdpater.changeData(messagesList, RController.DONE);
            }
        },500);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                messagesList.add(0,new ChatMessages(Uri.parse("https://res.cloudinary.com/demo-cloud/video/upload/v1574502727/Zalvolia/Stories/Ramuloo_Ramulaa-Naasongs.me_kjyoij.mp3"),
                        Utility.getCurrentDate(), Utility.getCurrentTime(), Uri.parse(""), ChatMessages.MessageType.LeftAudio,1));
                chatAdpater.changeData(messagesList, RController.DONE);
            }
        },500);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Document messages use a different constructor: a URI, a title, a message type,
                // and two display strings for kind and size, with no date or time.
                messagesList.add(0,new ChatMessages(Uri.parse("https://www.w3.org/WAI/ER/tests/xhtml/testfiles/resources/pdf/dummy.pdf"),
                        "Zalvolia Stories", ChatMessages.MessageType.RightDcuments, "PDF", "3.5 MB"));
                chatAdpater.changeData(messagesList, RController.DONE);
            }
        },500);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                messagesList.add(0,new ChatMessages(Uri.parse("https://res.cloudinary.com/demo-cloud/video/upload/v1574502727/Zalvolia/Stories/Ramuloo_Ramulaa-Naasongs.me_kjyoij.mp3"),
                        Utility.getCurrentDate(), Utility.getCurrentTime(), Uri.parse(""), ChatMessages.MessageType.RightAudio,1));
                chatAdpater.changeData(messagesList, RController.DONE);
            }
        },500);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                messagesList.add(0,new ChatMessages(Uri.parse("https://res.cloudinary.com/demo-cloud/image/upload/v1574502822/Zalvolia/Stories/zalvolia_COO_Roles_Responsibilities_klok06.pdf"),
                        "Document", ChatMessages.MessageType.LeftDoucments, "DOC", "4.1 MB"));
                chatAdpater.changeData(messagesList, RController.DONE);
            }
        },500);

        // The back arrow and the toolbar navigation icon both go through onBackPressed.
        fragmentBinding.ivBackArrow.setOnClickListener(v -> activity().onBackPressed());

        fragmentBinding.ivAttachements.setOnClickListener(v -> {
            // The flag flips before the animation starts, so a second tap during the animation
            // starts the opposite animation right away.
            if(isRevealEffect) {
                isRevealEffect = false;
                showWithRevealEffect(fragmentBinding.llAttachLayout);
            } else {
                isRevealEffect = true;
                hideWithRevealEffect(fragmentBinding.llAttachLayout);
            }
        });

        // This tap only closes the panel; it does nothing while the panel is already hidden.
        fragmentBinding.ivAttachementlayout.setOnClickListener(v -> {
            if(!isRevealEffect) {
                isRevealEffect = true;
                hideWithRevealEffect(fragmentBinding.llAttachLayout);
            }
        });
    }

    /**
     * The radius grows from zero to the view's diagonal, which is the distance from the
     * bottom-right corner to the far top-left corner, so the circle ends up covering the whole
     * view. For example, a 300 by 400 view gives a radius of 500. The view is made visible before
     * start so that the growing clip can be drawn.
     */
    private void showWithRevealEffect(final View view) {
        // the clipping circle starts at the bottom-right corner
        int cx = view.getWidth();
        int cy = view.getHeight();
        // get the final radius for the clipping circle
        float finalRadius = (float) Math.hypot(view.getWidth(), view.getHeight());
        // create the animator for this view (the start radius is zero)
        Animator anim = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // ViewAnimationUtils.createCircularReveal is available only from API 21 (Lollipop).
            anim = ViewAnimationUtils.createCircularReveal(view, cx, cy, 0, finalRadius);
        }

        view.setVisibility(View.VISIBLE);
        anim.start();
    }

    /**
     * The radius shrinks from the full diagonal down to zero around the bottom-right corner. The
     * view is hidden only when the animation ends, because hiding it earlier would cut the
     * animation short.
     */
    private void hideWithRevealEffect(final View view) {
        // the clipping circle is centred on the bottom-right corner
        int cx = view.getWidth();
        int cy = view.getHeight();
        // get the initial radius for the clipping circle
        float initialRadius = (float) Math.hypot(view.getWidth(), view.getHeight());
        // create the animation (the final radius is zero)
        Animator anim = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            anim = ViewAnimationUtils.createCircularReveal(view, cx, cy, initialRadius, 0);
        }
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // INVISIBLE keeps the panel's layout space, unlike the GONE it starts with.
                view.setVisibility(View.INVISIBLE);
            }
        });
        anim.start();
    }

   /**
    * Opens a full-screen dialog with a transparent window background, so only the layout's own
    * content is visible, and with a custom window animation. Being cancelable lets back or an
    * outside tap dismiss it.
    */
   private void showOptions() {
        final Dialog dialog = new Dialog(activity());
        dialog.setContentView(R.layout.dailog_chat_options);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.CustomDialogStyle;
        dialog.setCancelable(true);
        dialog.show();
    }


    //Recording Starts

    private void onRecord(boolean start) {
        // true starts recording and false stops it; recordAudio decides which one from
        // mStartRecording.
        if (start) {
            startRecording();
        } else {
            stopRecording();
        }
    }

    /**
     * MediaRecorder needs the source, then the output format, then the file and encoder, set
     * before prepare; the encoder must come after the format. Recording from MIC also needs the
     * RECORD_AUDIO permission.
     */
    private void startRecording() {
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
        recorder.setOutputFile(fileName);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);

        // If prepare fails, the recorder is released and the flag and views are reset, so the chat
        // box comes back and the next recordAudio call starts a fresh recording.
        try {
            recorder.prepare();
        } catch (IOException e) {
            Logger.e("Audio_Recording_Error","prepare() failed");
            recorder.release();
            recorder = null;
            mStartRecording = true;
            fragmentBinding.llRecording.setVisibility(View.GONE);
            fragmentBinding.rlChatBox.setVisibility(View.VISIBLE);
            return;
        }

        recorder.start();

        // Setting the base to the current elapsed time makes the chronometer count from zero.
        fragmentBinding.chronometer.setBase(SystemClock.elapsedRealtime());
        fragmentBinding.chronometer.start();
    }

    private void stopRecording() {
            // recordAudio reaches this point only after a start call left mStartRecording false. A
            // prepare failure resets that flag, so the recorder here is one that was started.
            recorder.stop();
            recorder.release();
            recorder = null;

            timeWhenStopped = fragmentBinding.chronometer.getBase() - SystemClock.elapsedRealtime();
            fragmentBinding.chronometer.stop();

        messagesList.add(0,new ChatMessages(Uri.parse("https://res.cloudinary.com/sample-user/video/upload/v1559026709/MultiSubTitles/SampleAudio_0.4mb.mp3"),
                Utility.getCurrentDate(),Utility.getCurrentTime(),Uri.parse(""),ChatMessages.MessageType.RightAudio,1));
        chatAdpater.changeData(messagesList,RController.DONE);
    }
    @Override
    public void onDestroyView() {
        // Releasing here frees the microphone if the view is destroyed mid-recording. Resetting
        // the flag means a recreated view starts a new recording.
        if (recorder != null) {
            recorder.release();
            recorder = null;
            mStartRecording = true;
        }
        super.onDestroyView();
    }
    //Recording Ends

    @Override
    public Activity activity() {
        return getActivity();
    }

    /**
     * onPreExecute and onPostExecute run on the main thread, and doInBackground runs off it. New
     * messages are gathered in a separate list so that messagesList, which the adapter reads, is
     * changed only on the main thread. Only image/jpeg and video/mp4 files become messages, but
     * every file's ratio is logged.
     */
    public void getGalleryData(List<GalleryFile> galleryFileList) {
        new AsyncTask<Void, Void, Void>() {
            private final List<ChatMessages> newMessages = new ArrayList<>();

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                fragmentBinding.progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            protected Void doInBackground(Void... voids) {
                for (int i = 0; i < galleryFileList.size(); i++) {
                    if(galleryFileList.get(i).getMimeType().equals("image/jpeg")) {
                        // setRatio changes the caller's GalleryFile objects in place.
                        galleryFileList.get(i).setRatio(Utility.getImageRatio(activity(),galleryFileList.get(i).uri));
                        // Inserting at 0 reverses the file order: files a, b, c give newMessages
                        // c, b, a.
                        newMessages.add(0,new ChatMessages(galleryFileList.get(i).getUri(),
                                Utility.getCurrentDate(), Utility.getCurrentTime(), galleryFileList.get(i).getThumbnailUri(),
                                ChatMessages.MessageType.RightImage,galleryFileList.get(i).getRatio()));
                    } else if(galleryFileList.get(i).getMimeType().equals("video/mp4")) {
                        galleryFileList.get(i).setRatio(Utility.getVideoRatio(activity(),galleryFileList.get(i).uri));
                        newMessages.add(0,new ChatMessages(galleryFileList.get(i).getUri(),
                                Utility.getCurrentDate(), Utility.getCurrentTime(), galleryFileList.get(i).getThumbnailUri(),
                                ChatMessages.MessageType.RightVideo,galleryFileList.get(i).getRatio()));
                    }
                    Logger.d("IMAGE_RATIO", String.valueOf(galleryFileList.get(i).getRatio()));
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                fragmentBinding.progressBar.setVisibility(View.GONE);
                // addAll at 0 keeps the order of newMessages ahead of the existing messages, so c
                // from the example above becomes index 0, the bottom row.
                messagesList.addAll(0, newMessages);
                chatAdpater.changeData(messagesList, RController.DONE);
                // Scrolling to index 0 brings the newest added file into view.
                fragmentBinding.recyclerView.scrollToPosition(0);
            }
        }.execute();
    }

    @Override
    public void changeTitle(String title) {

    }

    @Override
    public void showSnackBar(String snackBarText, int type) {

    }

    /**
     * Each call alternates between starting and stopping a recording, and swaps the recording bar
     * with the chat box.
     */
    public void recordAudio() {
        if(mStartRecording) {
            fragmentBinding.llRecording.setVisibility(View.VISIBLE);
            fragmentBinding.rlChatBox.setVisibility(View.GONE);
            mStartRecording = false;
            onRecord(true);
        } else {
            fragmentBinding.llRecording.setVisibility(View.GONE);
            fragmentBinding.rlChatBox.setVisibility(View.VISIBLE);
            mStartRecording = true;
            onRecord(false);
        }
    }

    @Override
    public void playVideo(Uri videoUri, int position) {
        // Videos open only when the host is a HelperActivity; otherwise the tap is ignored.
        if(activity() instanceof HelperActivity)
        ((HelperActivity)activity()).openVideoPlayer(videoUri);
    }

    @Override
    public void showImage(ChatMessages chatMessages, String transitionName, SimpleDraweeView imageView) {
        // Unlike playVideo, this needs the host to be a HelperActivity, because the cast below is
        // not checked.
        ImageViewFragment.newInstance(chatMessages.getFilePath(),transitionName);
        ((HelperActivity)activity()).openOverviewOfImage(chatMessages.getFilePath());
    }
}
