package hashing;

public class HashBuilder {
}
