/*
 * Hosts a Flutter screen. onCreate starts an engine at the entrypoint named in the intent,
 * defaulting to main, at route "/". It then registers a FlutterApiHandler, built with the
 * activity's scope, extras and data, as the host API on the engine's messenger. onDestroy
 * unregisters that handler before destroying the engine.
 */
package com.velviza.shangnaxue.flutter

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.flutter.FlutterApiHandler
import app.flutter.FlutterEngineHolder
import com.velviza.shangnaxue.flutter.data.Pigeon.FlutterSnxApi
import com.velviza.shangnaxue.flutter.data.Pigeon.HostSnxApi

/**
 * Runs the Flutter route named by the "flutter_entrypoint" extra in its own engine, and answers
 * the host calls that come over the engine's messenger with a FlutterApiHandler.
 */
class CustomFlutterActivity : AppCompatActivity() {
    lateinit var engineHolder: FlutterEngineHolder
    lateinit var apiHandler: FlutterApiHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val entrypoint = intent.getStringExtra("flutter_entrypoint") ?: "main"
        engineHolder = FlutterEngineHolder(this, entrypoint, "/")
        val messenger = engineHolder.engine.dartExecutor.binaryMessenger
        apiHandler = FlutterApiHandler(this, lifecycleScope, FlutterSnxApi(messenger), intent.extras, intent.data)
        HostSnxApi.setup(messenger, apiHandler)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering before destroyEngine leaves no handler bound to this finished activity.
        HostSnxApi.setup(engineHolder.engine.dartExecutor.binaryMessenger, null)
        engineHolder.destroyEngine()
    }
}
