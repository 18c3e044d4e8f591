package com.zalvolia.TextImageFont.team.uptech.motionviews.viewmodel;

/**
 * The editable state behind one motion entity on the canvas.
 */
public class Layer {
}
