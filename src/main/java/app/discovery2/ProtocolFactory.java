/*
 * Supplies protocol objects set by two flags. createProtocol passes lenient and raw to a new
 * ProxyAdapter, and decodeStrings lowercases every table entry only when raw is false. NONE has
 * both flags false, ALL has both true, and the no-argument constructor sets lenient false and raw
 * true.
 */
package app.discovery2;

import app.ads.base.AbstractProtocol;
import protocol.ProtocolProvider;
import protocol.ProxyAdapter;
import channel.Serializer;
import strings.StringTable;
import util.CoreUtils;

public final class ProtocolFactory implements ProtocolProvider {
	  public static final ProtocolFactory NONE;
	  public static final ProtocolFactory ALL;

	  static
	  {
	    NONE = new ProtocolFactory(false, false); ALL = new ProtocolFactory(true, true);
	  }

	  public ProtocolFactory() {
	    this(false, true);
	  }

	  /**
	   * strictMode is stored in lenient and devMode in raw.
	   */
	  public ProtocolFactory(boolean strictMode, boolean devMode) {
	    this.lenient = strictMode;
	    this.raw = devMode;
	  }

	  public final boolean lenient;
	  public final boolean raw;

	  @Override
	  public final AbstractProtocol createProtocol(Serializer serializer) {
	    return new ProxyAdapter(serializer, lenient, raw);
	  }

	  public final void decodeStrings(StringTable table) {
	    // A null table, or raw set to true, leaves the values unchanged.
	    if ((table != null) && (!raw)) {
	    	 for (int i = 0; i < table.size; i++)
	    	      table.values[i] = CoreUtils.toLowerCaseEnglish(table.values[i]);
	    }
	      
	  }
}
