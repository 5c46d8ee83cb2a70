package ar;

public interface c_2 {
}
