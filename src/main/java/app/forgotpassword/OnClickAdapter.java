/*
 * Click listener that forwards the clicked view to a Kotlin Function1 and discards the function's
 * result.
 */
package app.forgotpassword;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class OnClickAdapter implements View.OnClickListener {
    public final Function1 clickAction;

    public OnClickAdapter(Function1 function1) {
        this.clickAction = function1;
    }

    @Override
    public final void onClick(View view) {
        this.clickAction.invoke(view);
    }
}
