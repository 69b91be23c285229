/*
 * A gesture listener that keeps every SimpleOnGestureListener callback at its default behaviour.
 */
package com.velviza.shangnaxue.ui.video

import android.view.GestureDetector

class GestureListener : GestureDetector.SimpleOnGestureListener()
