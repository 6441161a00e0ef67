package app.account.sync;

import app.domain.repository.Callback;

public final class NoOpCallback implements Callback {}
