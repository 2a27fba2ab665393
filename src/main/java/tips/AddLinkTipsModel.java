/*
 * Empty model class with no fields or methods; it carries no data.
 */
package tips;

public class AddLinkTipsModel {
}
