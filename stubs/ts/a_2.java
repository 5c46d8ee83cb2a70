// Stand-in for the reactive-streams Publisher under its shrinker name, as the recovered operators use
// it (a source type only; operators subscribe through vk.e_2).
package ts;

public interface a_2 {
}
