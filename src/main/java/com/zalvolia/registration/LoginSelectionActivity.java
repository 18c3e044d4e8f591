/*
 * Shows the entry screen with a muted, looping background video and a terms line whose two phrases
 * open web pages in a browser. Its two buttons lead to sign-up or login, and both finish this
 * screen; LoginActivity's back handling starts it again.
 */
package com.zalvolia.registration;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.zalvolia.R;
import com.zalvolia.databinding.ActivityLoginSelectionBinding;

public class LoginSelectionActivity extends AppCompatActivity
{
    private ActivityLoginSelectionBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);
        // requestWindowFeature must be called before the content view is set, or Android throws.
        // The fullscreen flag hides the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_selection);

       // An android.resource URI lets the VideoView play the video bundled in res/raw.
       String path = "android.resource://" + getPackageName() + "/" + R.raw.login_video;

        Uri uri = Uri.parse(path);
        binding.videoViewLayout.myvideoview.setVideoURI(uri);
        binding.videoViewLayout.myvideoview.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Volume 0 mutes the clip, and looping replays it without a completion listener.
                mp.setVolume(0, 0);
                mp.setLooping(true);

            }
        });





        // LinkMovementMethod is what delivers taps on ClickableSpan ranges to onClick.
        // BufferType.SPANNABLE makes getText return a Spannable, so the cast below holds.
        binding.bottomView.setMovementMethod(LinkMovementMethod.getInstance());
        binding.bottomView.setText("By continuing, you agree to the Terms & Conditions and Policy", TextView.BufferType.SPANNABLE);
        Spannable mSpannableTerms = (Spannable) binding.bottomView.getText();
        ClickableSpan clickableSpanTerms = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.company.example/html/terms.html"));
                startActivity(intent);
                widget.invalidate();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Removes the default link underline and draws the phrase in bold instead.
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setTypeface(Typeface.DEFAULT_BOLD);
                binding.bottomView.invalidate();
            }
        };


        ClickableSpan clickableSpanPolicy = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.company.example/html/privacy.html"));
                startActivity(intent);
                widget.invalidate();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setTypeface(Typeface.DEFAULT_BOLD);
                binding.bottomView.invalidate();
            }
        };
        // A transparent highlight keeps a tapped link from showing a coloured box.
        binding.bottomView.setHighlightColor(Color.TRANSPARENT);
        // Offsets index the 61-character sentence: "Terms & Conditions" covers 32 to 50 and
        // "Policy" covers 55 to 61. Any change to the sentence text needs new offsets here and in
        // the colour spans.
        mSpannableTerms.setSpan(clickableSpanTerms, 32, 50, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mSpannableTerms.setSpan(clickableSpanPolicy, 55, 61, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // A separate span object is needed per range, because attaching the same object again
        // would move it rather than add a second range.
        ForegroundColorSpan customColorSpan = new ForegroundColorSpan(Color.parseColor("#619bff"));
        ForegroundColorSpan customColorSpanT2 = new ForegroundColorSpan(Color.parseColor("#619bff"));
        mSpannableTerms.setSpan(customColorSpan, 32, 50, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mSpannableTerms.setSpan(customColorSpanT2, 55, 61, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // A clip that is still playing restarts from position 0; otherwise start() begins
        // playback.
        if(binding.videoViewLayout.myvideoview.isPlaying()){
            binding.videoViewLayout.myvideoview.seekTo(0);
            binding.videoViewLayout.myvideoview.start();
        } else {
            binding.videoViewLayout.myvideoview.start();
        }
    }
    /**
     * Each button finishes this screen, so back from the next screen does not return here.
     */
    public void moveToSignUp(View view) {
        startActivity(new Intent(this, MobileNumberEntryActivity.class));
        finish();
    }

    public void moveToLogin(View view) {
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }
}
