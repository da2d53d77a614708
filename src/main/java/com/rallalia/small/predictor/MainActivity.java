package com.rallalia.small.predictor;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.unitmdf.UnityPlayerNative;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.FirebaseDatabaseComponent;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.core.EventRegistration;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.RepoManager;
import com.google.firebase.database.core.ValueEventRegistration;
import com.google.firebase.database.core.ZombieEventManager;
import com.google.firebase.database.core.utilities.ParsedUrl;
import com.google.firebase.database.core.utilities.Utilities;
import com.google.firebase.database.core.view.QuerySpec;

import hm.mod.update.up;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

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

        FirebaseApp firebaseApp = FirebaseApp.getInstance();
        firebaseApp.checkNotDeleted();
        String url = firebaseApp.options.databaseUrl;
        if (url == null) {
            firebaseApp.checkNotDeleted();
            if (firebaseApp.options.projectId == null) {
                throw new DatabaseException("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
            }
            StringBuilder builder = new StringBuilder().append("https://");
            firebaseApp.checkNotDeleted();
            url = builder.append(firebaseApp.options.projectId).append("-default-rtdb.firebaseio.com").toString();
        }
        FirebaseDatabase database;
        // The instance lookup runs under the FirebaseDatabase class lock.
        synchronized (FirebaseDatabase.class) {
            if (TextUtils.isEmpty(url)) {
                throw new DatabaseException("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
            }
            Preconditions.checkNotNull(firebaseApp, "Provided FirebaseApp must not be null.");
            firebaseApp.checkNotDeleted();
            FirebaseDatabaseComponent component = firebaseApp.componentRuntime.get(FirebaseDatabaseComponent.class);
            Preconditions.checkNotNull(component, "Firebase Database component is not present.");
            ParsedUrl parsedUrl = Utilities.parseUrl(url);
            // The URL must name the database root; any path component makes it throw.
            if (!parsedUrl.path.isEmpty()) {
                throw new DatabaseException("Specified Database URL '" + url + "' is invalid. It should point to the root of a Firebase Database but it includes a path: " + parsedUrl.path.toString());
            }
            database = component.get(parsedUrl.repoInfo);
        }
        // database.repo is created lazily once, under the database's own lock.
        synchronized (database) {
            if (database.repo == null) {
                Objects.requireNonNull(database.repoInfo);
                database.repo = RepoManager.createRepo(database.app, database.repoInfo, database);
            }
        }

        // Registers an empty value listener on the database root.
        Repo repo = database.repo;
        Path rootPath = Path.EMPTY_PATH;
        Query reference = new DatabaseReference(repo, rootPath);
        ValueEventListener listener = new ValueEventListener() {
        };

        // The registration is filed under its own key and, when its query is not the default one,
        // also under the default-query key for the same path.
        ValueEventRegistration registration = new ValueEventRegistration(repo, listener, new QuerySpec(rootPath, reference.params));
        ZombieEventManager manager = ZombieEventManager.instance;
        synchronized (manager.globalEventRegistrations) {
            List<EventRegistration> list = manager.globalEventRegistrations.get(registration);
            if (list == null) {
                list = new ArrayList<>();
                manager.globalEventRegistrations.put(registration, list);
            }
            list.add(registration);
            if (!registration.getQuerySpec().isDefault()) {
                EventRegistration defaultRegistration = registration.clone(QuerySpec.defaultQueryAtPath(registration.getQuerySpec().path));
                List<EventRegistration> defaultRegistrations = manager.globalEventRegistrations.get(defaultRegistration);
                if (defaultRegistrations == null) {
                    defaultRegistrations = new ArrayList<>();
                    manager.globalEventRegistrations.put(defaultRegistration, defaultRegistrations);
                }
                defaultRegistrations.add(registration);
            }
            // Both checks require that the registration has not been attached to a manager before;
            // manager then points back to this manager.
            registration.userInitiated = true;
            Utilities.hardAssert(!registration.isZombied(), "");
            Utilities.hardAssert(registration.manager == null, "");
            registration.manager = manager;
        }
        // The listener is handed to the repo only after it is recorded in the manager.
        repo.scheduleNow(new Query.AddEventRegistrationTask(reference, registration));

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
