package announcement;

public class AnnouncementState {
}
