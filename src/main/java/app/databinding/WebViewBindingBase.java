package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * Base holding a ProgressBar and a WebView, passed in that order.
 */
public abstract class WebViewBindingBase extends androidx.databinding.u_2 {

  public final ProgressBar progressBar;

  public final WebView webView;

  public WebViewBindingBase(Object _bindingComponent, View _root, ProgressBar progressBar,
      WebView webView) {
    super(0, _root, _bindingComponent);
    this.progressBar = progressBar;
    this.webView = webView;
   }

}
