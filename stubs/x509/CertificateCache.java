// Stand-in for BouncyCastle's V3 TBS-certificate generator (V3TBSCertificateGenerator), whose
// package-private fields the recovered certificate code reads and writes. The version is v3 ([0] 2).
package x509;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.DERTaggedObject;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.Extensions;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.asn1.x509.Time;

public class CertificateCache {
    public ASN1Encodable version = new DERTaggedObject(true, 0, new ASN1Integer(2));
    public ASN1Integer serialNumber;
    public AlgorithmIdentifier signature;
    public X500Name issuer;
    public Time startDate;
    public Time endDate;
    public X500Name subject;
    public boolean subjectOptional;
    public SubjectPublicKeyInfo publicKeyInfo;
    public Extensions extensions;
}
