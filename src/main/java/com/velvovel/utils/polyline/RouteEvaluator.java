/*
 * Lets property animations move a map position smoothly between two coordinates.
 */
package com.velvovel.utils.polyline;

import android.animation.TypeEvaluator;

import com.google.android.gms.maps.model.LatLng;

/**
 * Interpolates linearly between two location points.
 */

public class RouteEvaluator implements TypeEvaluator<LatLng> {

  @Override
  public LatLng evaluate(float fraction, LatLng startValue, LatLng endValue) {
    // Each coordinate moves linearly and independently: fraction 0.25 from latitude 10 to 20 gives
    // 12.5, and fractions outside 0 to 1 extrapolate past the ends.
    double lat = startValue.latitude + fraction * (endValue.latitude - startValue.latitude);
    double lng = startValue.longitude + fraction * (endValue.longitude - startValue.longitude);
    return new LatLng(lat, lng);
  }
}
