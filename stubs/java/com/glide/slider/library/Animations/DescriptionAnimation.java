// Replacement for com.glide.slider.library.Animations.DescriptionAnimation (GlideSlider; no registry
// here serves it), written from the app's calls. The description's page-change animation is purely
// visual, so SliderLayout takes it and does nothing with it.
package com.glide.slider.library.Animations;

public class DescriptionAnimation {
}
