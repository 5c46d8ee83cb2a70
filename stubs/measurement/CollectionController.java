package measurement;

public class CollectionController {
}
