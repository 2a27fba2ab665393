/*
 * Runs text through an ordered list of TextTransform steps, each taking the previous output, and
 * returns the last result.
 */
package json;

import com.quarinex.decoration.editer.utils.HostPlaceholderResolver;

import java.util.ArrayList;
import java.util.List;

public class TransformChain {


    public static String applyTransforms(String content) {
        String originalContent = content;
        List<TextTransform> transforms = new ArrayList<>();
        // The list is rebuilt on each call and holds one step.
        transforms.add(new HostPlaceholderResolver());
        for (TextTransform transform : transforms) {
            originalContent = transform.transform(originalContent);
        }
        return originalContent;
    }
}
