package lotus.domino;

public interface Outline extends Base
{
} // interface Outline
