/*
 * Abstract binding base that stores a ProgressBar and a WebView passed in by a subclass; it
 * registers no observable fields and binds nothing itself.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

public abstract class WebViewBindingBase extends ViewDataBinding {

  public final ProgressBar progressBar;

  public final WebView webView;

  public WebViewBindingBase(Object _bindingComponent, View _root, ProgressBar progressBar,
      WebView webView) {
    super(_bindingComponent, _root, 0);
    this.progressBar = progressBar;
    this.webView = webView;
   }

}
