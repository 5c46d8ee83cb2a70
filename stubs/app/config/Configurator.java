// Stand-in for Firebase encoders' encoder configuration under its recovered name: registerEncoder
// sets the object encoder of a class.
package app.config;

import app.encoders.ObjectEncoder;

public interface Configurator {
    Configurator registerEncoder(Class cls, ObjectEncoder encoder);
}
