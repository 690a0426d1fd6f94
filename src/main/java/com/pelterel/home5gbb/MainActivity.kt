/*
 * Flutter host activity: after the base engine setup, hands the engine and this activity to the
 * component's init.
 */
package com.pelterel.home5gbb

import com.pelterel.home5gbb.component.ZTESDK
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine

class MainActivity : FlutterActivity() {
    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        super.configureFlutterEngine(flutterEngine)
        ZTESDK.instance.init(flutterEngine, this)
    }
}
