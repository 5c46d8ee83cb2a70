package platform;

public class ComponentRegistry {
}
