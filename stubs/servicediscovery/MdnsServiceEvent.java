package servicediscovery;

public class MdnsServiceEvent {
}
