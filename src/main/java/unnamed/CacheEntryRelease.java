/*
 * Releases one cache entry: under the cache's lock it clears the key's table slot and sweeps the
 * cache, unless the key lies below the cache head or the slot no longer holds this object.
 */
package unnamed;

public final class CacheEntryRelease
        implements Releasable {
    public final ObjectCache cache;
    public final long key;
    public final Object value;
    public final CacheOwner owner;

    public CacheEntryRelease(ObjectCache cache,long key,Object value,CacheOwner owner) {
        this.cache = cache;
        this.key = key;
        this.value = value;
        this.owner = owner;
    }

    @Override
    public final void release() {
        final ObjectCache current=cache;
        synchronized(current) {
            if(key<current.getHead()){
                return;
            }
            Object[] buffer=current.table;
            buffer.getClass();
            // Masking with length minus one maps the key into the table, e.g. key 13 in an 8-slot
            // table lands in slot 13 & 7 = 5.
            if(buffer[(int)key&buffer.length-1]!=this){
                return;
            }
            Layouts.setSlot(buffer,key,Layouts.EMPTY);
            current.sweep();
        }
    }
}
