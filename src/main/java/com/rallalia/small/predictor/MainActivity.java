package com.rallalia.small.predictor;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.unitmdf.UnityPlayerNative;

import androidx.appcompat.app.AppCompatActivity;

import hm.mod.update.up;

import i7.e_2;

import j5.m_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import r7.f_2;
import r7.g_2;
import r7.j_2;

import w7.k0_2;
import w7.k_2;
import w7.n0_2;
import w7.t_2;

import z7.i_2;

public class MainActivity extends AppCompatActivity {
    public String databaseUrl;
    public String adUnitId;
    public String storageBucket;
    public String apiKey;
    public String appId;
    public String projectId;
    public String dbName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
up.process(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        e_2 firebaseApp = e_2.c();
        firebaseApp.b();
        String url = firebaseApp.c.c;
        if (url == null) {
            firebaseApp.b();
            if (firebaseApp.c.g == null) {
                throw new r7.b_2("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
            }
            StringBuilder builder = new StringBuilder().append("https://");
            firebaseApp.b();
            url = androidx.activity.e_2.a(builder, firebaseApp.c.g, "-default-rtdb.firebaseio.com");
        }
        f_2 database;
        // The instance lookup runs under the f_2 class lock.
        synchronized (f_2.class) {
            if (TextUtils.isEmpty(url)) {
                throw new r7.b_2("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
            }
            m_2.h(firebaseApp, "Provided FirebaseApp must not be null.");
            firebaseApp.b();
            g_2 component = firebaseApp.d.a(g_2.class);
            m_2.h(component, "Firebase Database component is not present.");
            z7.e_2 parsedUrl = i_2.c(url);
            // The URL must name the database root; any path component makes it throw.
            if (!parsedUrl.b.isEmpty()) {
                throw new r7.b_2("Specified Database URL '" + url + "' is invalid. It should point to the root of a Firebase Database but it includes a path: " + parsedUrl.b.toString());
            }
            database = component.a(parsedUrl.a);
        }
        // database.c is created lazily once, under the database's own lock.
        synchronized (database) {
            if (database.c == null) {
                Objects.requireNonNull(database.a);
                database.c = t_2.a(database.b, database.a, database);
            }
        }

        // Registers an empty value listener on the database root.
        k_2 repo = database.c;
        w7.h_2 rootPath = w7.h_2.m;
        r7.k_2 reference = new r7.c_2(repo, rootPath);
        r7.m_2 listener = new r7.m_2() {
        };

        // The registration is filed under its own key and, when e().b() is false, also under the
        // default-query key for the same path.
        k0_2 registration = new k0_2(repo, listener, new b8.k_2(rootPath, reference.c));
        n0_2 manager = n0_2.b;
        synchronized (manager.a) {
            List<w7.f_2> list = manager.a.get(registration);
            if (list == null) {
                list = new ArrayList<>();
                manager.a.put(registration, list);
            }
            list.add(registration);
            if (!registration.e().b()) {
                w7.f_2 defaultRegistration = registration.a(b8.k_2.a(registration.e().a));
                List<w7.f_2> defaultRegistrations = manager.a.get(defaultRegistration);
                if (defaultRegistrations == null) {
                    defaultRegistrations = new ArrayList<>();
                    manager.a.put(defaultRegistration, defaultRegistrations);
                }
                defaultRegistrations.add(registration);
            }
            // Both checks require that the registration has not been attached to a manager before;
            // b then points back to this manager.
            registration.c = true;
            i_2.b(!registration.g(), "");
            i_2.b(registration.b == null, "");
            registration.b = manager;
        }
        // The listener is handed to the repo only after it is recorded in the manager.
        repo.l(new j_2(reference, registration));

   // This check only shows a toast; startup continues either way.
   if(!isNetworkAvailable()){
    Toast.makeText(getApplicationContext(), "CONNECT TO INTERNET !!",Toast.LENGTH_SHORT).show();
}
 UnityPlayerNative.Init(this);
 startActivity(new android.content.Intent(this, Predictor1.class));
 }


public boolean isNetworkAvailable() {
ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
// getActiveNetworkInfo returns null when there is no active network, which yields false.
return activeNetworkInfo != null && activeNetworkInfo.isConnected();
}

}
