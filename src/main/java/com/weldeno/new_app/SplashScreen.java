/*
 * Shows a splash layout, waits five seconds on a background thread, then opens MainActivity.
 */
package com.weldeno.new_app;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class SplashScreen extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        Thread thread = new Thread(){

            public void run(){

                try{

                    // Sleeping on a separate thread keeps the UI thread free, so the layout can
                    // render while waiting.
                    sleep(5000);
                }catch (InterruptedException e){
                    e.printStackTrace();
                }finally {
                    // Being in finally means MainActivity still opens if the sleep is interrupted.
                    Intent divert2App = new Intent(SplashScreen.this, MainActivity.class);
                    startActivity(divert2App);
                }
            }
        };

        thread.start();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Finishing on pause removes the splash from the back stack once MainActivity covers it,
        // so Back does not return here.
        finish();
    }
}
