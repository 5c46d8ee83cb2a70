package app.model;

public class Route {
}
