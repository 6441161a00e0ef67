package shared.vpn.app.common.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.robo.vpn.presentation.other.NetworkErrorActivity;

import g.f.a.a.a.c.a;

import io.reactivex.disposables.Disposable;

/**
 * Hosts its content fragment and hands each change of the network state to {@link #m}.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public Disposable networkChanges;

    public abstract BaseFragment<?, ?> createContentFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, createContentFragment()).commit();
        networkChanges = a.a_4.a(this).b().subscribe(this::m);
    }

    @Override
    protected void onDestroy() {
        networkChanges.dispose();
        super.onDestroy();
    }

    public void m(a.c state) {
        if (state == a.c.DOWN) {
            startActivity(new Intent(this, NetworkErrorActivity.class));
        }
    }
}
