package app.discovery2;

public class Discoverer {
}
