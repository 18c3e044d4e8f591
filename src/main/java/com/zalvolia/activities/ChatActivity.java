/*
 * Shows a chat header for a buddy whose name and drawable name arrive as extras in the launching
 * intent. onCreate looks up the views, loads the picture through Glide using the resource id from
 * getImage, and shows the name, its initials and a greeting built from the first word. Tapping the
 * back image finishes the screen.
 */
package com.zalvolia.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.zalvolia.R;

public class ChatActivity extends AppCompatActivity {

    private ImageView mChatbackImg;
    private CircularImageView mUserImg;
    private TextView mBuddyNameTv , mChatHelpTv , mChatCharNameTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        mChatbackImg = findViewById(R.id.chat_back_img);
        mUserImg = findViewById(R.id.chat_user_img);
        mBuddyNameTv = findViewById(R.id.chat_name_tv);
        mChatCharNameTv = findViewById(R.id.chat_profile_name_tv);
        mChatHelpTv = findViewById(R.id.chat_help_tv);

        String buddyName = getIntent().getStringExtra("buddyName");
        String imageName = getIntent().getStringExtra("buddyImage");
        // getImage returns 0 when no drawable has that name, and that 0 is passed to Glide
        // unchanged.
        Glide.with(getApplicationContext()).load(getImage(imageName)).into(mUserImg);
        mBuddyNameTv.setText(buddyName);
        // Takes the initials of the first two words; "Ann Lee"
        // gives "AL", a single word gives one letter, while a null extra throws.
        String[] names = buddyName.trim().split("\\s+");
        String word = names[0].substring(0,1) + (names.length > 1 ? names[1].substring(0,1) : "");
        word = word.toUpperCase();
        mChatCharNameTv.setText(word);
        // Only the first word is used: "Ann Lee" gives "Say Hi to Ann with a wave".
        mChatHelpTv.setText("Say Hi to "+names[0] + " with a wave");

        mChatbackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    public int getImage(String imageName) {
        // Looks the name up among this app's drawable resources; getIdentifier returns 0 when none
        // matches.
        int drawableResourceId = this.getResources().getIdentifier(imageName, "drawable", this.getPackageName());
        return drawableResourceId;
    }
}
