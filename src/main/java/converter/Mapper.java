/*
 * One method that maps any object to any object.
 */
package converter;

public interface Mapper {
    Object apply(Object obj);
}
