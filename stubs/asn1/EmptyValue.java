// Stand-in for the certificate generator's empty extension value: encodes as ASN.1 NULL.
package asn1;

import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.DERNull;

public class EmptyValue extends ASN1Object {
    @Override
    public ASN1Primitive toASN1Primitive() {
        return DERNull.INSTANCE;
    }
}
