/*
 * Plain factory methods: each call returns a new object, with its context or user repository
 * stored in public fields after construction. provideBillingRepository is the only one that takes
 * another repository, so its caller must make the user repository first.
 */
package core.app.main.common.di.module;

import android.content.Context;

import app.account.sync.FirebaseUserRepository;
import app.account.sync.NoOpCallback;
import app.account.sync.PlayStoreInstallCheck;
import app.account.sync.PurchaseManager;

import shared.vpn.app.domain.repository.BillingRepository;
import shared.vpn.app.domain.repository.Callback;
import shared.vpn.app.domain.repository.ServerRepository;
import shared.vpn.app.domain.repository.UserRepository;

/**
 * Makes the repositories with the app context.
 */
public final class AppModule {
    public UserRepository provideUserRepository(Context context) {
        FirebaseUserRepository repository = new FirebaseUserRepository();
        // The context is whatever the caller passes; DaggerAppComponent passes the application.
        repository.context = context;
        return repository;
    }

    public BillingRepository provideBillingRepository(Context context, UserRepository userRepository) {
        PurchaseManager manager = new PurchaseManager();
        manager.context = context;
        manager.userRepository = userRepository;
        return manager;
    }

    public ServerRepository provideServerRepository() {
        // The server repository and the callback below need no inputs.
        return new PlayStoreInstallCheck();
    }

    public Callback provideCallback() {
        return new NoOpCallback();
    }
}
