/*
 * Implements Callback without adding or overriding any member.
 */
package app.account.sync;

import shared.vpn.app.domain.repository.Callback;

public final class NoOpCallback implements Callback {}
