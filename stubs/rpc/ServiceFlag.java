package rpc;

public class ServiceFlag {
}
