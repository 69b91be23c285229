/*
 * An ExoPlayer analytics listener that overrides none of the interface's default callbacks.
 */
package com.velviza.shangnaxue.ui.video

import com.google.android.exoplayer2.analytics.AnalyticsListener

class EventLogger : AnalyticsListener
