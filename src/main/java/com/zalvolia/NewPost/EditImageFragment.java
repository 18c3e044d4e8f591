/*
 * Turns three seek bars into filter values. Each slider's raw progress is mapped to a brightness
 * offset, a contrast factor or a saturation factor and passed to the listener set through
 * setListener, while the icons switch which slider's row is shown.
 */
package com.zalvolia.NewPost;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;

import com.zalvolia.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * The brightness, contrast and saturation controls of the image filter screen. Tapping an icon
 * shows that control's slider; each slider change is passed on to the listener.
 */
public class EditImageFragment extends Fragment implements SeekBar.OnSeekBarChangeListener {

    /**
     * ButterKnife fills these views in onCreateView; before that they are null.
     */
    @BindView(R.id.seekbar_brightness)
    SeekBar seekBarBrightness;
    @BindView(R.id.seekbar_contrast)
    SeekBar seekBarContrast;
    @BindView(R.id.seekbar_saturation)
    SeekBar seekBarSaturation;
    @BindView(R.id.brightness_img)
    ImageView mBrightnessImg;
    @BindView(R.id.contrast_img)
    ImageView mContrastImg;
    @BindView(R.id.saturation_img)
    ImageView mSaturationImg;
    @BindView(R.id.brightness_layout)
    LinearLayout mBrightnessLayout;
    @BindView(R.id.contrast_layout)
    LinearLayout mContrastLayout;
    @BindView(R.id.saturation_layout)
    LinearLayout mSaturationLayout;

    /**
     * May stay null; slider changes are dropped then.
     */
    private EditImageFragmentListener listener;

    public interface EditImageFragmentListener {
        /**
         * -100 to 100, 0 leaves the image as it is.
         */
        void onBrightnessChanged(int brightness);

        /**
         * 1.0 to 3.0, 1.0 leaves the image as it is.
         */
        void onContrastChanged(float contrast);

        /**
         * 0.0 (grey) to 3.0, 1.0 leaves the image as it is.
         */
        void onSaturationChanged(float saturation);
    }

    public void setListener(EditImageFragmentListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_image, container, false);
        ButterKnife.bind(this, view);

        // Ranges and starting points map to the neutral values: brightness 100 of 200 gives 0,
        // contrast 0 of 20 gives 1.0, and saturation 10 of 30 gives 1.0.
        seekBarBrightness.setMax(200);
        seekBarBrightness.setProgress(100);
        seekBarContrast.setMax(20);
        seekBarContrast.setProgress(0);
        seekBarSaturation.setMax(30);
        seekBarSaturation.setProgress(10);
        // The listeners are attached after the starting progress is set, so those setProgress
        // calls report nothing.
        seekBarBrightness.setOnSeekBarChangeListener(this);
        seekBarContrast.setOnSeekBarChangeListener(this);
        seekBarSaturation.setOnSeekBarChangeListener(this);

        mBrightnessImg.setOnClickListener(v -> showControl(mBrightnessLayout));
        mContrastImg.setOnClickListener(v -> showControl(mContrastLayout));
        mSaturationImg.setOnClickListener(v -> showControl(mSaturationLayout));
        // Brightness is the row shown when the view is created.
        showControl(mBrightnessLayout);
        return view;
    }

    /**
     * Exactly one row is visible after each call: the one passed in.
     */
    private void showControl(LinearLayout layout) {
        mBrightnessLayout.setVisibility(layout == mBrightnessLayout ? View.VISIBLE : View.GONE);
        mContrastLayout.setVisibility(layout == mContrastLayout ? View.VISIBLE : View.GONE);
        mSaturationLayout.setVisibility(layout == mSaturationLayout ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is not checked, so changes made from code are passed on as well.
        if (listener == null) {
            return;
        }
        // The bars are told apart by identity; a bar not listed here is ignored.
        if (seekBar == seekBarBrightness) {
            listener.onBrightnessChanged(progress - 100);
        } else if (seekBar == seekBarContrast) {
            // Each step adds 0.1, e.g. progress 5 gives 1.5 and 20 gives 3.0.
            listener.onContrastChanged(1.0f + progress * 0.1f);
        } else if (seekBar == seekBarSaturation) {
            // Progress 0 gives 0.0 and 15 gives 1.5.
            listener.onSaturationChanged(progress * 0.1f);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
