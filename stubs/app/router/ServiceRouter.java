package app.router;

public class ServiceRouter {
}
