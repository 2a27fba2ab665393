/*
 * One text-rewriting step; TransformChain feeds each step's output to the next.
 */
package json;

public interface TextTransform {
    String transform(String text);
}
