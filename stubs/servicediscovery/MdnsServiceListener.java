package servicediscovery;

public interface MdnsServiceListener {
}
