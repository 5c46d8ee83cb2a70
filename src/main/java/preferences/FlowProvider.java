package preferences;

/**
 * What PreferenceFlows is handed out as: the holder of the preference flows (no caller reads a
 * member through this type).
 */
public interface FlowProvider {}
